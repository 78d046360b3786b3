/*
 * An item carrying a label, which a callback uses as its key (a library internal).
 */
package unnamed;

public final class LabeledItem {
    public final String label;

    public LabeledItem(String label) {
        this.label = label;
    }
}
