/*
 * Dialog-style widgets of the node screens, shown inline as this UI shows dialogs. titledSection
 * is a column of a clickable title (a click calls onClick) above the section's content. selector
 * is a choice dialog: its title, then one toggle per option, on for the chosen one; picking an
 * option calls onSelect with its index, and Cancel calls onDismiss with false (the dialog is to be
 * closed, as a dropdown's expanded-change callback is).
 */
package unnamed;

public final class DialogWidgets {
    private static final ColumnPolicy COLUMN = new ColumnPolicy(Arrangements.TOP, Alignments.START);
    private static final LayoutPolicy BOX = new LayoutPolicy(Alignments.TOP_START, false);

    private DialogWidgets() {
    }

    public static void titledSection(String title, Callback0 onClick, ContentBlock content, UiComposer composer,
            int changed) {
        Emit.container(composer, 1_447_104_300, COLUMN, SizeModifiers.fillWidth, () -> {
            Emit.leaf(composer, 1_447_104_301, BOX,
                    SizeModifiers.fillWidth.then(new ClickableElement(null, null, true, true, null, onClick)), title);
            return content.invoke(composer, changed >> 6 & 0xe);
        });
    }

    public static void selector(SelectionState selection, Callback1 onSelect, Callback1 onDismiss,
            UiComposer composer, int changed) {
        String cancel = StringResources.string(android.R.string.cancel, composer);
        Emit.container(composer, -688_130_512, COLUMN, SizeModifiers.fillWidth, () -> {
            Emit.leaf(composer, -688_130_511, BOX, null, selection.title);
            for (int i = 0; i < selection.options.size(); i++) {
                int index = i;
                Callback1 onPick = checked -> onSelect.invoke(index);
                composer.startReplaceGroup(-688_130_510);
                Emit.leaf(composer, -688_130_509, BOX, SizeModifiers.fillWidth.then(
                        new ToggleableElement(index == selection.selected, true, onPick)),
                        String.valueOf(selection.options.get(index)));
                composer.end(false);
            }
            Callback0 close = () -> onDismiss.invoke(Boolean.FALSE);
            Emit.leaf(composer, -688_130_508, BOX,
                    EmptyChain.INSTANCE.then(new ClickableElement(null, null, true, true, null, close)), cancel);
            return null;
        });
    }
}
