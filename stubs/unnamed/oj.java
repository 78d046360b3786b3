/*
 * Stands in for Compose foundation's BoxScopeInstance under a minified name: the scope a box's
 * content runs in.
 */
package unnamed;

public final class oj {
    public static final oj a = new oj();

    private oj() {
    }
}
