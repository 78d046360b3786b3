/*
 * Stands in for Compose's keys of the text context menu's items: cut, copy, paste and select all.
 * Each is an object of its own, told apart by identity.
 */
package unnamed;

public final class TextContextMenuKeys {
    public static final Object CutKey = new Object();
    public static final Object CopyKey = new Object();
    public static final Object PasteKey = new Object();
    public static final Object SelectAllKey = new Object();

    private TextContextMenuKeys() {
    }
}
