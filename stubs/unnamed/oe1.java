/*
 * Stands in for a Compose draw-cache block under a minified name, one body per kind (kind 14
 * fills a shape with a produced colour); nothing is drawn here.
 */
package unnamed;

public final class oe1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public oe1(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
