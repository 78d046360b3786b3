/*
 * Stands in for part of the Compose runtime: the holder of the empty-slot marker as the Kotlin
 * files read it (ComposerConstants.empty); it is EmptyMarker.EMPTY.
 */
package unnamed;

public final class ComposerConstants {
    public static final EmptyMarker empty = EmptyMarker.EMPTY;
}
