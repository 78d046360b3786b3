/*
 * Stands in for Compose UI's pointer-input modifier element (SuspendPointerInputElement): two
 * keys and the handler, with the Kotlin default mask. Nothing delivers pointer events in the
 * stand-in, so it shows nothing on its node and the handler never runs.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputNode extends ModifierNodeElement {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler handler;

    public PointerInputNode(Object key1, Object key2, PointerInputEventHandler handler, int mask) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }
}
