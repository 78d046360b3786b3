/*
 * The row content of three lazy lists (ProxyConfigLambda cases 5, 8 and 16), a composable lambda
 * of (item scope, index, composer, changed) that draws the item at index of the captured list;
 * kind picks the list. Kind 0 draws a connection card that selects the connection when tapped and
 * closes it from its action (first the rows, second the selected id, third the
 * ConnectionsViewModel). Kind 1 draws the item's text, and tapping it makes it the selected value
 * held in second. Kind 2 draws the item's text only.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public final class ListItemLambda implements Function4 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ListItemLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Object item = ((java.util.List) first).get((Integer) index);
        UiComposer c = (UiComposer) composer;
        switch (kind) {
            case 0: {
                ConnectionEntry entry = (ConnectionEntry) item;
                MutableValue selectedId = (MutableValue) second;
                AppUtils.ComposeItemCard(entry, new ConnectionListContent.Select(selectedId, entry.id),
                        new CloseConnectionAction((ConnectionsViewModel) third, entry, selectedId, 3), c, 0);
                break;
            }
            case 1: {
                ia1 selectedState = (ia1) second;
                UiModifier modifier = UiBuilders.clickableModifier(BaseModifier.instance, () -> {
                    selectedState.setValue(item);
                    return kotlin.Unit.INSTANCE;
                });
                TextComponents.text(String.valueOf(item), modifier, 0L, 0L, null, null, 0L, null, 0L, 0, true,
                        Integer.MAX_VALUE, 1, null, c, 0, 0, 0);
                break;
            }
            default:
                TextComponents.text(String.valueOf(item), BaseModifier.instance, 0L, 0L, null, null, 0L, null, 0L, 0,
                        true, Integer.MAX_VALUE, 1, null, c, 0, 0, 0);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
