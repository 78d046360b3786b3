/*
 * One option of a settings choice: the value that choosing it stores (ActionTask 0 and 1 hand it
 * to a state or a selection handler).
 */
package unnamed;

public final class OptionItem {
    public final Object value;

    public OptionItem(Object value) {
        this.value = value;
    }
}
