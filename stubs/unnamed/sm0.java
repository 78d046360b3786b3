/*
 * Stands in for part of the Compose runtime under a minified name: b0 is updateChangedFlags (the
 * flags are passed on as given, see ComposerKt).
 */
package unnamed;

public final class sm0 {
    public static int b0(int flags) {
        return flags;
    }

    /** Hands back a set of collected entries as the read result. */
    public static g32 m(g32 entries) {
        return entries;
    }
}
