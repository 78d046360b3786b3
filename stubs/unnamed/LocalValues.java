/*
 * Stands in for part of the Compose runtime: current reads the value of a composition local in the
 * scope of a computed local (CompositionLocalAccessorScope.currentValue).
 */
package unnamed;

public final class LocalValues {
    public static Object current(LocalValueScope scope, LocalKey key) {
        return ((LocalValueMap) scope).read(key);
    }
}
