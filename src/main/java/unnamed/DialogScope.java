/*
 * What a generic app dialog shows (DialogContent): its title and text, and two buttons, each a
 * label with the action it runs (confirm, dismiss). A button whose action is null is not shown.
 */
package unnamed;

public final class DialogScope {
    public final String title;
    public final String text;
    public final String confirmLabel;
    public final lg0 onConfirm;
    public final String dismissLabel;
    public final lg0 onDismiss;

    public DialogScope(String title, String text, String confirmLabel, lg0 onConfirm, String dismissLabel,
            lg0 onDismiss) {
        this.title = title;
        this.text = text;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.dismissLabel = dismissLabel;
        this.onDismiss = onDismiss;
    }
}
