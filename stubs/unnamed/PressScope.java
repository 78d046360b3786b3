/*
 * Stands in for Compose foundation's PressGestureScopeImpl: the scope of one press in a pointer
 * scope.
 */
package unnamed;

public final class PressScope {
    public final PointerScope pointerScope;

    public PressScope(PointerScope pointerScope) {
        this.pointerScope = pointerScope;
    }
}
