/*
 * What a choice dialog shows: its title, the options' labels and the index of the option chosen
 * now (-1 for none).
 */
package unnamed;

import java.util.List;

public final class SelectionState {
    public final String title;
    public final List options;
    public final int selected;

    public SelectionState(String title, List options, int selected) {
        this.title = title;
        this.options = options;
        this.selected = selected;
    }
}
