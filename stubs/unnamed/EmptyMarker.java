/*
 * Stands in for part of the Compose runtime: the one empty-slot marker (Composer.Empty). EMPTY and
 * a are the same instance, which the composer stores in and returns from unwritten slots.
 */
package unnamed;

public final class EmptyMarker extends me {
    public static final EmptyMarker EMPTY = new EmptyMarker();
    public static final EmptyMarker a = EMPTY;

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
