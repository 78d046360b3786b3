/*
 * Stands in for Compose UI's AwaitPointerEventScope/PointerInputScope: the scope a pointer-input
 * handler runs in. The stand-in delivers no pointer events, so it offers nothing.
 */
package unnamed;

public interface PointerScope {
}
