/*
 * Stands in for a minified key selector of a lazy list: kind 12 keys each item by the item itself.
 */
package unnamed;

public final class lb1 implements wg0 {
    public final int kind;

    public lb1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object item) {
        return item;
    }
}
