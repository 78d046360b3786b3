/*
 * Stands in for Compose's CommitTextCommand under a minified name: commits text at the cursor,
 * with the new cursor position given relative to it.
 */
package unnamed;

public final class fr {
    public final int newCursorPosition;
    public final String text;

    public fr(int newCursorPosition, String text) {
        this.newCursorPosition = newCursorPosition;
        this.text = text;
    }
}
