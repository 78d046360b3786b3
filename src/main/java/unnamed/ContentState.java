/*
 * The edit state of the route-rules screen: the route setting being edited and its list of
 * items. Saving hands a fresh ContentState with a copy of the list to the screen's onSave
 * (UpdateRoutesAction).
 */
package unnamed;

import java.util.List;

public final class ContentState {
    public final RouteSetting setting;
    public final List items;

    public ContentState(RouteSetting setting, List items) {
        this.setting = setting;
        this.items = items;
    }
}
