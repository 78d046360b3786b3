/*
 * Stands in for the tap-confirm callback a pointer input handler is given (see
 * PointerSuspendHandler). The stand-in delivers no pointer events, so nothing calls it and it has
 * no members.
 */
package unnamed;

public interface ActionTarget {
}
