/*
 * Stands in for Compose UI's dialog window wrapper (DialogWrapper): the dialog's properties, the
 * onDismissRequest callback, and whether it is shown. show and dismiss only set that flag; the
 * dialog's content is composed in place, nothing opens a window.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class DialogHost {
    public final Object properties;
    public final Function0 onDismissRequest;
    public boolean shown;

    public DialogHost(Object properties, Function0 onDismissRequest) {
        this.properties = properties;
        this.onDismissRequest = onDismissRequest;
    }

    public void show() {
        shown = true;
    }

    public void dismiss() {
        shown = false;
    }
}
