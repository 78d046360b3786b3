/*
 * The app theme's composition locals as the Kotlin screens name them: colors is the palette local
 * AppTheme.colors, which AppTheme provides as a NodeColors.
 */
package unnamed;

public final class ThemeLocals {
    private ThemeLocals() {
    }

    public static final LocalKey colors = AppTheme.colors;
}
