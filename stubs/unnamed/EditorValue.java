/*
 * Stands in for Compose UI's TextFieldValue: the text, the packed selection (see TextSpan) and the
 * composing region, null when there is none.
 */
package unnamed;

public final class EditorValue {
    public final AnnotatedText annotatedText;
    public final long selection;
    public final TextSpan composition;

    public EditorValue(AnnotatedText annotatedText, long selection, TextSpan composition) {
        this.annotatedText = annotatedText;
        this.selection = selection;
        this.composition = composition;
    }
}
