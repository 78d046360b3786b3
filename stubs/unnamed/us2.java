/*
 * Stands in for part of the Compose runtime under a minified name: D is currentCompositeKeyHash,
 * the composer's compound key hash folded to an int.
 */
package unnamed;

public final class us2 {
    /** The text context menu's separator (icon colour, composer, changed); it emits no node. */
    public static final fs b = new fs(0, (bh0) (color, composer, changed) -> kotlin.Unit.INSTANCE, false);

    /** border(width, color, shape): only keeps its values on the node, as nothing is drawn. */
    public static q71 p(q71 modifier, float width, long color, fl0 shape) {
        return NoopElement.append(modifier, "border", java.util.Arrays.asList(width, color, shape));
    }

    public static int D(sh0 composer) {
        return Updaters.compositeKeyHash(composer);
    }
}
