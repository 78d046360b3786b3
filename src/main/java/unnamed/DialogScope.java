/*
 * What a generic app dialog shows (DialogContent): its title and text, and two buttons, each a
 * label with the action it runs (confirm, dismiss). A button whose action is null is not shown.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DialogScope {
    public final String title;
    public final String text;
    public final String confirmLabel;
    public final Function0 onConfirm;
    public final String dismissLabel;
    public final Function0 onDismiss;

    public DialogScope(String title, String text, String confirmLabel, Function0 onConfirm, String dismissLabel,
            Function0 onDismiss) {
        this.title = title;
        this.text = text;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.dismissLabel = dismissLabel;
        this.onDismiss = onDismiss;
    }
}
