/*
 * Stands in for part of the Compose runtime: the minified holder of the empty-slot marker
 * (Composer.Companion.Empty); a is EmptyMarker.EMPTY.
 */
package unnamed;

public final class kt {
    public static final me a = EmptyMarker.EMPTY;
}
