/*
 * Reads a numeric system property with a default and an allowed range, as kotlinx.coroutines reads
 * its settings (kotlinx.coroutines.internal.SystemPropsKt).
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class SystemProps {
    public static long systemProp(String name, long defaultValue, long minValue, long maxValue) {
        return SystemPropsKt.systemProp(name, defaultValue, minValue, maxValue);
    }
}
