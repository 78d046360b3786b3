/*
 * Pointer input handler that runs one gesture block per pointer scope. The block wires a press
 * handler built from the coroutine scope, the first state and the action target, plus a setter
 * that writes into the second state.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PointerSuspendHandler implements PointerInputEventHandler {

	public final CoroutineScope scope;
	public final MutableValueState state;
	public final ActionTarget callback;
	public final MutableValueState stateFlow;

	public PointerSuspendHandler(CoroutineScope scope, MutableValueState type, ActionTarget onConfirmNonZeroTap, MutableValueState simpleStateFlow) {
		this.scope = scope;
		this.state = type;
		this.callback = onConfirmNonZeroTap;
		this.stateFlow = simpleStateFlow;
	}

	@Override
	public final Object invoke(PointerScope event, Continuation continuation) {
		PointerSuspendHandler callback = this;
		ActionTarget target = callback.callback;
		CoroutineScope scope = callback.scope;
		GestureConfig config = GestureDefaults.config;
		Object result = CoroutineScopeKt.coroutineScope(new GestureBlock(event, new PressHandlerBlock(scope, callback.state, target, null), new StateSetter(callback.stateFlow, 22), new PressScope(event), null, 8), continuation);
		Unit done = Unit.INSTANCE;
		if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			result = done;
		}
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			return result;
		}
		return done;
	}
}
