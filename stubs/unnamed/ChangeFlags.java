/*
 * Stands in for part of the Compose runtime: update is updateChangedFlags under the name one
 * file uses (see ComposerKt); the flags are passed on as given.
 */
package unnamed;

public final class ChangeFlags {
    public static int update(int flags) {
        return flags;
    }
}
