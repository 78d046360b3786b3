/*
 * Row and card widgets of the app's list screens, and composableLambda, the Compose runtime's
 * rememberComposableLambda (key, block, composer) under the name one file uses (see hl2.U).
 * iconRow is a full-width clickable row of an icon and a text; infoRow a full-width clickable row
 * of a title and its value. subscriptionCard edits a subscription: two text fields that start
 * with its name and its URL, an OK action that calls onSave with the edited name and URL, and a
 * Cancel action that calls onDismiss.
 */
package unnamed;

import com.ixrerel.proxy.data.Subscription;
import kotlin.Unit;

public final class Composables {
    private static final RowPolicy ROW = new RowPolicy(Arrangements.start, Alignments.CENTER_VERTICALLY);
    private static final ColumnPolicy CARD = new ColumnPolicy(Arrangements.TOP, Alignments.START);
    private static final LayoutPolicy BOX = new LayoutPolicy(Alignments.TOP_START, false);

    private Composables() {
    }

    public static fs composableLambda(int key, Object block, UiComposer composer) {
        return fs.remember(key, block, composer);
    }

    public static void iconRow(IconData icon, String text, Callback0 onClick, UiComposer composer, int changed) {
        UiModifier modifier = SizeModifiers.fillWidth.then(new ClickableElement(null, null, true, true, null, onClick));
        Emit.container(composer, -1_202_310_417, ROW, modifier, () -> {
            Emit.leaf(composer, -1_202_310_416, BOX, null, null);
            Emit.leaf(composer, -1_202_310_415, BOX, null, text);
            return null;
        });
    }

    public static void infoRow(String title, String value, Callback0 onClick, UiComposer composer, int changed) {
        UiModifier modifier = SizeModifiers.fillWidth.then(new ClickableElement(null, null, true, true, null, onClick));
        Emit.container(composer, 1_565_238_120, ROW, modifier, () -> {
            Emit.leaf(composer, 1_565_238_121, BOX, null, title);
            Emit.leaf(composer, 1_565_238_122, BOX, null, value);
            return null;
        });
    }

    public static void subscriptionCard(Subscription subscription, Callback2 onSave,
            Callback0 onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(-378_114_604);
        MutableValue name = remembered(composer, subscription, subscription.name);
        MutableValue url = remembered(composer, subscription, subscription.url);
        String ok = StringResources.string(android.R.string.ok, composer);
        String cancel = StringResources.string(android.R.string.cancel, composer);
        Emit.container(composer, -378_114_603, CARD, SizeModifiers.fillWidth, () -> {
            field(composer, -378_114_602, name);
            field(composer, -378_114_601, url);
            Emit.leaf(composer, -378_114_600, BOX, EmptyChain.INSTANCE.then(new ClickableElement(null, null, true,
                    true, null, (Callback0) () -> onSave.invoke(name.getValue(), url.getValue()))), ok);
            Emit.leaf(composer, -378_114_599, BOX, EmptyChain.INSTANCE.then(new ClickableElement(null, null, true,
                    true, null, onDismiss)), cancel);
            return null;
        });
        composer.endRestartGroup();
    }

    /** A state remembered for the item shown (key), starting at initial. */
    static MutableValue remembered(UiComposer composer, Object key, Object initial) {
        boolean changed = composer.changed(key);
        Object state = composer.rememberedValue();
        if (changed || state == EmptyValues.EMPTY) {
            state = new SnapshotMutableState(initial);
            composer.updateRememberedValue(state);
        }
        return (MutableValue) state;
    }

    static void field(UiComposer composer, int key, MutableValue state) {
        Callback1 onValueChange = value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        Emit.leaf(composer, key, BOX, SizeModifiers.fillWidth.then(
                new TextFieldElement((String) state.getValue(), onValueChange)), null);
    }
}
