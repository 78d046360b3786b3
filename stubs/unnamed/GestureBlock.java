/*
 * Stands in for the coroutine body of Compose foundation's detectTapGestures (a suspend function
 * of the coroutine scope and the continuation): the pointer scope, the press handler, the tap
 * handler, the press scope, one more handler (absent here) and the default-argument mask. It
 * waits for taps; the stand-in delivers no pointer events, so it ends at once with Unit.
 */
package unnamed;

import kotlin.Unit;

public final class GestureBlock implements CoroutineFunction2 {
    public final PointerScope pointerScope;
    public final PressHandlerBlock onPress;
    public final ValueTransform onTap;
    public final PressScope pressScope;
    public final Object extra;
    public final int mask;

    public GestureBlock(PointerScope pointerScope, PressHandlerBlock onPress, ValueTransform onTap, PressScope pressScope,
            Object extra, int mask) {
        this.pointerScope = pointerScope;
        this.onPress = onPress;
        this.onTap = onTap;
        this.pressScope = pressScope;
        this.extra = extra;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return Unit.INSTANCE;
    }
}
