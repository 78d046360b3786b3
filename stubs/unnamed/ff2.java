/*
 * Stands in for a minified text context-menu component for a text classification: b is the
 * classification and c the index of its action, negative for the classification's own label and
 * icon.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class ff2 implements pe2 {
    public final TextClassification b;
    public final int c;

    public ff2(TextClassification b, int c) {
        this.b = b;
        this.c = c;
    }
}
