/*
 * Stands in for Compose animation's AnimationScope under a minified name: a is the type converter,
 * e the current value, f the velocity vector, and a() cancels the animation (running marks it).
 */
package unnamed;

public final class tb {
    public final TwoWayConverter a;
    public final f92 e;
    public Object f;
    public boolean running = true;

    public tb(TwoWayConverter a, f92 e, Object f) {
        this.a = a;
        this.e = e;
        this.f = f;
    }

    public void a() {
        running = false;
    }
}
