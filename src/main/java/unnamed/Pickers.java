/*
 * The settings screens' dropdown, its menu shown inline as this UI shows menus: one toggle per
 * label, on for the selected index; picking one calls onPick with its index.
 */
package unnamed;

import java.util.List;

public final class Pickers {
    private static final ColumnPolicy COLUMN = new ColumnPolicy(Arrangements.TOP, Alignments.START);
    private static final LayoutPolicy BOX = new LayoutPolicy(Alignments.TOP_START, false);

    private Pickers() {
    }

    public static void dropdown(List labels, int selected, Callback1 onPick, UiModifier modifier, float width,
            UiComposer composer, int changed, int defaults) {
        Emit.container(composer, 1_096_533_727, COLUMN, modifier, () -> {
            for (int i = 0; i < labels.size(); i++) {
                int index = i;
                Callback1 onToggle = checked -> onPick.invoke(index);
                composer.startReplaceGroup(1_096_533_728);
                Emit.leaf(composer, 1_096_533_729, BOX, SizeModifiers.fillWidth.then(
                        new ToggleableElement(index == selected, true, onToggle)), String.valueOf(labels.get(index)));
                composer.end(false);
            }
            return null;
        });
    }
}
