/*
 * Stands in for Compose UI's InputMethodManager wrapper of a text input service: the host view and
 * the platform InputMethodManager of its context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodHost {
    public final View view;

    public InputMethodHost(View view) {
        this.view = view;
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
