/*
 * The app theme's composition locals as the Kotlin screens name them: colors is the palette local
 * (the same thing as AppTheme.colors, which provides a NodeColors). AppTheme is not in the build
 * yet, so this is its own key for now, with no default: a screen composed outside AppTheme finds
 * no palette.
 */
package unnamed;

public final class ThemeLocals {
    private ThemeLocals() {
    }

    public static final LocalKey colors = new LocalKey(null);
}
