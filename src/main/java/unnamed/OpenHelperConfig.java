/*
 * Shared settings of the SQLite open helper: flags, none set.
 */
package unnamed;

public final class OpenHelperConfig {
    public static int flags;
}
