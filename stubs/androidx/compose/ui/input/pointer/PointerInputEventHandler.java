/*
 * Stands in for Compose UI's PointerInputEventHandler: the suspending block a pointerInput
 * modifier runs in its pointer scope. The stand-in delivers no pointer events, so nothing calls
 * it; the code implements it (PointerSuspendHandler) and passes it to PointerInputUtils.
 */
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import unnamed.PointerScope;

public interface PointerInputEventHandler {
    Object invoke(PointerScope scope, Continuation continuation);
}
