/*
 * On invoke, hands onSave a new ContentState built from the current state's setting and a list
 * from toList(items). Both kinds do exactly the same work.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class UpdateRoutesAction implements Function0 {
    public final ContentState currentState;
    public final int kind;
    public final ValueTransform onSave;

    public UpdateRoutesAction(ValueTransform valueTransform, ContentState contentState, int i) {
        this.kind = i;
        this.onSave = valueTransform;
        this.currentState = contentState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ContentState contentState = this.currentState;
                List items = CollectionsKt.toList(contentState.items);
                RouteSetting routeSetting = contentState.setting;
                // Throws NullPointerException before onSave runs if the setting is null.
                routeSetting.getClass();
                this.onSave.handle(new ContentState(routeSetting, items));
                return unit;
            }
            default: {
                ContentState contentState2 = this.currentState;
                List items2 = CollectionsKt.toList(contentState2.items);
                RouteSetting routeSetting2 = contentState2.setting;
                routeSetting2.getClass();
                this.onSave.handle(new ContentState(routeSetting2, items2));
                return unit;
            }
        }
    }
}
