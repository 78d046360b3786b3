/*
 * The minified kotlin.Pair: two values, e the first and f the second.
 */
package unnamed;

public final class mj1 {
    public final Object e;
    public final Object f;

    public mj1(Object e, Object f) {
        this.e = e;
        this.f = f;
    }
}
