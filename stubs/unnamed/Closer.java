/*
 * Stands in for part of the Compose runtime: compositeKeyHash is currentCompositeKeyHash, the
 * composer's compound key hash folded to an int.
 */
package unnamed;

public final class Closer {
    public static int compositeKeyHash(sh0 composer) {
        return Updaters.compositeKeyHash(composer);
    }
}
