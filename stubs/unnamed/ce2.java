/*
 * Stands in for a minified androidx lifecycle helper bag; d makes a view model provider for an
 * owner that brings no factory of its own, over a fresh store and the default factory.
 */
package unnamed;

public final class ce2 {
    private ce2() {
    }

    public static k2 d(wp2 owner, up2 factory, int mask) {
        return new k2(new g10(), factory == null ? new up2() : factory, new vz());
    }
}
