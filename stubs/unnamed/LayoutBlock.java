/*
 * Stands in for two functions of an enter/exit graphics-layer block under one class: kind 3 gives
 * the size animation's value for a state (a scale of 1: the stand-in runs no enter or exit); kind
 * 2 is the layer block built from the enter, exit and size values, which the stand-in, drawing
 * nothing, does not apply.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutBlock implements ValueTransform {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public LayoutBlock(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 3) {
            return 1.0f;
        }
        return Unit.INSTANCE;
    }
}
