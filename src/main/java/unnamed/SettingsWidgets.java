/*
 * The settings screens' row widgets. settingsEntry is a full-width clickable column of the row's
 * title, its description and, when there is one, the current value's summary; a click calls
 * onClick. switchRow is a full-width row of a title (and subtitle, when given) that toggles: a
 * click calls onToggle with the negated checked value. spacer is an empty node of the given
 * height in dp between rows. throwCountOverflow is what a counting loop calls when its int count
 * wraps past Integer.MAX_VALUE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SettingsWidgets {
    private static final ColumnPolicy ENTRY = new ColumnPolicy(Arrangements.TOP, Alignments.START);
    private static final RowPolicy SWITCH_ROW = new RowPolicy(Arrangements.start, Alignments.CENTER_VERTICALLY);
    private static final LayoutPolicy SPACER = new LayoutPolicy(Alignments.TOP_START, false);

    private SettingsWidgets() {
    }

    public static void settingsEntry(String title, String description, String summary, Function0 onClick,
            UiComposer composer, int changed, int defaults) {
        UiModifier modifier = SizeModifiers.fillWidth
                .then(new ClickableElement(null, null, true, true, null, onClick));
        Emit.container(composer, 1870215432, ENTRY, modifier, () -> {
            Emit.leaf(composer, 1870215433, SPACER, null, title);
            Emit.leaf(composer, 1870215434, SPACER, null, description);
            if (summary != null) {
                composer.startReplaceGroup(1870215435);
                Emit.leaf(composer, 1870215436, SPACER, null, summary);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1870215437);
                composer.end(false);
            }
            return null;
        });
    }

    public static void switchRow(String title, String subtitle, boolean checked, boolean enabled,
            Callback1 onToggle, UiComposer composer, int changed, int defaults) {
        // Bit 1 of defaults leaves subtitle out, bit 3 leaves enabled at its default, true.
        String shownSubtitle = (defaults & 2) != 0 ? null : subtitle;
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        UiModifier modifier = SizeModifiers.fillWidth
                .then(new ToggleableElement(checked, isEnabled, onToggle));
        Emit.container(composer, -1531460372, SWITCH_ROW, modifier, () -> {
            Emit.leaf(composer, -1531460371, SPACER, null, title);
            if (shownSubtitle != null) {
                composer.startReplaceGroup(-1531460370);
                Emit.leaf(composer, -1531460369, SPACER, null, shownSubtitle);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1531460368);
                composer.end(false);
            }
            return null;
        });
    }

    public static void spacer(float height, UiComposer composer, int changed, int defaults) {
        Emit.leaf(composer, 431920163, SPACER, SizeModifiers.height(EmptyChain.INSTANCE, height), null);
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
