/*
 * Holds a shared empty modifier value and a helper that chains a pointer-input node, built from
 * one key and a handler, onto a modifier.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.collections.CollectionsKt;

public abstract class PointerInputUtils {
    public static final ModifierValue EmptyModifier = new ModifierValue(CollectionsKt.emptyList(), null);

    public static final ChainableOp pointerInput(ChainableOp modifier, Object key, PointerInputEventHandler pointerInputEventHandler) {
        return modifier.then(new PointerInputNode(key, null, pointerInputEventHandler, 6));
    }
}
