/*
 * Stands in for Compose UI's AnnotatedString as the semantics helpers see it: a text (the
 * annotations are not kept).
 */
package unnamed;

public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
