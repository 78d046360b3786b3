/*
 * Thrown into where a when over an enum met a value it does not list:
 * NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Unreachable {
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
