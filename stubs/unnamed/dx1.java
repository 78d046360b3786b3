/*
 * Stands in for the minified holder that rememberSaveable keeps in the slot table: the saver, the
 * registry, the key, the value h and the inputs i it was remembered for.
 */
package unnamed;

public final class dx1 {
    public vx1 saver;
    public gx1 registry;
    public String key;
    public Object h;
    public Object[] i;

    public dx1(vx1 saver, gx1 registry, String key, Object h, Object[] i) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.h = h;
        this.i = i;
    }
}
