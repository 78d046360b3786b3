/*
 * Null-safe equality, as Kotlin's == compiles it (see ObjectChecks).
 */
package unnamed;

public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return ObjectChecks.areEqual(first, second);
    }
}
