/*
 * The Paste action of the add-subscription dialog: a click puts the clipboard's text (trimmed)
 * into the dialog's text state. An empty clipboard, or a clip without text, leaves the state as it
 * is.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import kotlin.Unit;

public final class PasteClickHandler implements Callback0 {
    public final Context context;
    public final MutableValue state;

    public PasteClickHandler(Context context, MutableValue state) {
        this.context = context;
        this.state = state;
    }

    @Override
    public Object invoke() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
        if (clip != null && clip.getItemCount() > 0) {
            CharSequence text = clip.getItemAt(0).coerceToText(context);
            if (text != null && text.length() > 0) {
                state.setValue(text.toString().trim());
            }
        }
        return Unit.INSTANCE;
    }
}
