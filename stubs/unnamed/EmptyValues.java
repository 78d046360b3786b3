/*
 * Stands in for part of the Compose runtime: another holder of the empty-slot marker; EMPTY is
 * EmptyMarker.EMPTY.
 */
package unnamed;

public final class EmptyValues {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
}
