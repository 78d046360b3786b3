/*
 * App-wide UI state that lives outside any screen. ACCENT_STATE holds the id of the selected
 * accent palette (one of Palettes.all); the root screen passes it to the theme, and AppTheme's
 * colour set reads it as Palettes.selected. It starts at the first palette.
 */
package unnamed;

public final class UiState {
    public static final MutableValue ACCENT_STATE = new SnapshotMutableState(Palettes.DEFAULT_ID);

    private UiState() {
    }
}
