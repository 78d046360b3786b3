/*
 * Stands in for Compose's LocalSaveableStateRegistry under a minified name; no registry is
 * provided by default.
 */
package unnamed;

public final class ix1 {
    public static final r80 a = new r80(() -> null);

    private ix1() {
    }
}
