/*
 * Stands in for the Compose UI Color class's companion constant the code reads before comparing
 * or hashing colours (its stability flag, as Color2.stability); the value is never used.
 */
package unnamed;

public final class ColorDefaults {
    public static final int MARKER = 0;

    private ColorDefaults() {
    }
}
