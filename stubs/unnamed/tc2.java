/*
 * Stands in for a minified linked stack node: b is the node below, c its value. The undo history
 * (ym2) keeps its undo and redo lists as such nodes.
 */
package unnamed;

public final class tc2 {
    public final int kind;
    public final Object b;
    public final Object c;

    public tc2(int kind, Object b, Object c) {
        this.kind = kind;
        this.b = b;
        this.c = c;
    }
}
