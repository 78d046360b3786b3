/*
 * Stands in for part of the Compose runtime under a minified name: D is currentCompositeKeyHash,
 * the composer's compound key hash folded to an int.
 */
package unnamed;

public final class us2 {
    public static int D(sh0 composer) {
        return Updaters.compositeKeyHash(composer);
    }
}
