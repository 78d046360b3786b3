/*
 * Stands in for minified lazy-list key factories: kind 11 keys a connection row by the
 * connection's id, any other kind keys an item by itself.
 */
package unnamed;

public final class q7 implements wg0 {
    public final int kind;

    public q7(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object item) {
        if (kind == 11) {
            return ((ConnectionEntry) item).id;
        }
        return item;
    }
}
