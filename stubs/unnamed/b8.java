/*
 * Stands in for minified text context-menu label lambdas, (composer, changed) to the label: kind 5
 * is a menu item's label, 27 a text classification's label and 28 a remote action's title.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

public final class b8 implements ah0 {
    public final int kind;
    public final Object value;

    public b8(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object e(Object composer, Object changed) {
        CharSequence label;
        switch (kind) {
            case 5:
                label = ((ze2) value).label;
                break;
            case 27:
                label = ((TextClassification) value).getLabel();
                break;
            case 28:
                label = ((RemoteAction) value).getTitle();
                break;
            default:
                label = null;
                break;
        }
        return label == null ? "" : label.toString();
    }
}
