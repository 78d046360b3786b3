/*
 * Stands in for Compose foundation's bring-into-view scroller node under a minified name: t is its
 * scrolling logic and u tells whether deltas keep their direction (false negates them).
 */
package unnamed;

public final class nx {
    public tz1 t;
    public boolean u;
}
