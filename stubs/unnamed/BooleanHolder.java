/*
 * Stands in for kotlin.jvm.internal.Ref.BooleanRef under the name the visitors use: a boolean a
 * lambda can change (value).
 */
package unnamed;

public final class BooleanHolder {
    public boolean value;
}
