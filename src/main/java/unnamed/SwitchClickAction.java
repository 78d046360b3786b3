/*
 * The toggle action of a settings row's switch: hands the new value to the row's action, only
 * while the row is clickable.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchClickAction implements wg0 {
    private final wg0 onClick;
    private final boolean clickable;

    public SwitchClickAction(wg0 onClick, boolean clickable) {
        this.onClick = onClick;
        this.clickable = clickable;
    }

    @Override
    public Object h(Object value) {
        if (clickable) {
            onClick.h(value);
        }
        return Unit.INSTANCE;
    }
}
