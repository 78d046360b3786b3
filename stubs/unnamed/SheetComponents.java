/*
 * Stands in for Compose material's ModalBottomSheet: the stand-in shows the sheet inline, as a node
 * holding its content where it is called (onDismiss would run on a swipe or back press, which the
 * host does not send; shape and colours are not drawn).
 */
package unnamed;

public final class SheetComponents {
    private static final LayoutPolicy SHEET = new LayoutPolicy(Alignments.TOP_START, false);

    private SheetComponents() {
    }

    public static void bottomSheet(NoArgAction onDismiss, UiModifier modifier, MutableValue sheetState,
            float maxWidth, boolean gesturesEnabled, b42 shape, long containerColor, long contentColor,
            long tonalElevation, fs dragHandle, Object windowInsets, Object properties, fs content,
            UiComposer composer, int changed, int defaults) {
        Emit.container(composer, -1409180283, SHEET, modifier, () -> content.d(null, composer, 0));
    }
}
