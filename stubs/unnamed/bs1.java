/*
 * Stands in for the minified pull-refresh state that drawPanel remembers; b is its saver. Nothing
 * is dragged here, so the state carries no offset.
 */
package unnamed;

public final class bs1 {
    public static final vx1 b = saved -> new bs1();
}
