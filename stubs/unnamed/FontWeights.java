/*
 * Stands in for Compose UI's FontWeight companion as the Kotlin files name it.
 */
package unnamed;

public final class FontWeights {
    public static final TextWeight semiBold = TextWeight.SEMI_BOLD;

    private FontWeights() {
    }
}
