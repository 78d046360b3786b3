/*
 * Stands in for part of the Compose runtime: Composer.Companion as one file names it; EMPTY is
 * the empty-slot marker EmptyMarker.EMPTY.
 */
package unnamed;

public final class ComposerCompanion {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
}
