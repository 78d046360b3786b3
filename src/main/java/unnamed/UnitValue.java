/*
 * Another holder of kotlin.Unit, read as UnitValue.INSTANCE from Java and UnitValue.instance from
 * Kotlin; both are Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;
}
