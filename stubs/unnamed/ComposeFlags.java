/*
 * Stands in for part of the Compose runtime: updateChangedFlags, which a restart lambda applies to
 * the changed flags it passes when it re-runs its composable. The stand-in never skips, so the
 * flags are passed on as given.
 */
package unnamed;

public final class ComposeFlags {
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
