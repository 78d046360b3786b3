/*
 * Stands in for Compose UI's PointerEvent: the pointer changes of one event and the internal
 * event it came from (PointerInputUtils keeps an empty one).
 */
package unnamed;

import java.util.List;

public final class ModifierValue {
    public final List changes;
    public final Object internalEvent;

    public ModifierValue(List changes, Object internalEvent) {
        this.changes = changes;
        this.internalEvent = internalEvent;
    }
}
