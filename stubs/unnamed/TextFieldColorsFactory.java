/*
 * Stands in for Compose material's OutlinedTextFieldDefaults.colors: colors gives the colours a
 * text field uses (text when focused and not, cursor, focused and unfocused border). The stand-in
 * draws nothing, so they are only kept.
 */
package unnamed;

public final class TextFieldColorsFactory {
    public final long focusedText;
    public final long unfocusedText;
    public final long cursor;
    public final long focusedBorder;
    public final long unfocusedBorder;

    private TextFieldColorsFactory(long focusedText, long unfocusedText, long cursor, long focusedBorder,
            long unfocusedBorder) {
        this.focusedText = focusedText;
        this.unfocusedText = unfocusedText;
        this.cursor = cursor;
        this.focusedBorder = focusedBorder;
        this.unfocusedBorder = unfocusedBorder;
    }

    public static TextFieldColorsFactory colors(long focusedText, long unfocusedText, long cursor, long focusedBorder,
            long unfocusedBorder, UiComposer composer) {
        return new TextFieldColorsFactory(focusedText, unfocusedText, cursor, focusedBorder, unfocusedBorder);
    }
}
