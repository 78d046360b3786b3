/*
 * Stands in for the scroll scope of Compose foundation's scrolling logic under a minified name: a
 * is the scrolling logic it scrolls through.
 */
package unnamed;

public final class rz1 {
    public final tz1 a;

    public rz1(tz1 a) {
        this.a = a;
    }
}
