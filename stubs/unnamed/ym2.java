/*
 * Stands in for Compose foundation's UndoManager under a minified name: a is the undo list and b
 * the redo list (tc2 nodes, newest on top) and c the total text length they hold; a(value) records
 * a value on the undo list and clears the redo list.
 */
package unnamed;

public final class ym2 {
    public tc2 a;
    public tc2 b;
    public int c;

    public void a(xg2 value) {
        a = new tc2(3, a, value);
        b = null;
        c += value.a.f.length();
    }
}
