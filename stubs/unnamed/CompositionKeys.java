/*
 * Stands in for a Kotlin object that a remembered click handler is keyed by (changedInstance).
 * It holds nothing, so as a key it never changes.
 */
package unnamed;

public final class CompositionKeys {
    public static final CompositionKeys INSTANCE = new CompositionKeys();

    private CompositionKeys() {
    }
}
