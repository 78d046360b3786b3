/*
 * The per-app proxy list's selection: selected holds the package names the per-app mode lists,
 * starting from the saved setting. ActionTask toggles a name in it and saves the set; refresh
 * publishes the saved set again.
 */
package unnamed;

import java.util.Set;

public final class SelectionModel {
    public final MutableState<Set<String>> selected = new MutableState<>(AppSettings.perAppPackages());

    public final void refresh() {
        selected.setValue(AppSettings.perAppPackages());
    }
}
