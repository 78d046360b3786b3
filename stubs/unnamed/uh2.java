/*
 * Stands in for Compose foundation's LocalTextSelectionColors under a minified name: a is the
 * composition local, by default a black handle over a translucent black selection.
 */
package unnamed;

public final class uh2 {
    public static final LocalKey a = new LocalKey(() -> new th2(vp.b, vp.b(0.4f, vp.b)));

    private uh2() {
    }
}
