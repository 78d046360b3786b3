/*
 * Stands in for Compose foundation's TextPreparedSelectionState under a minified name: a is the
 * cached horizontal position of vertical moves, cleared by most moves.
 */
package unnamed;

public final class rh2 {
    public Float a;
}
