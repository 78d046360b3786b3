/*
 * The leading icon of the connections screen's search field (kind is the merged minified class's
 * case, 2): a search mark in the secondary text colour.
 */
package unnamed;

public final class SearchIcon implements TwoArgAction {
    public final ThemeColors colors;
    public final int kind;

    public SearchIcon(ThemeColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object call(Object composer, Object changed) {
        TextComponents.text("\u2315", null, colors.getTextSecondary(), StateUtils.sp(16), null, null, 0L, null, 0L,
                0, false, 0, 0, null, (UiComposer) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
