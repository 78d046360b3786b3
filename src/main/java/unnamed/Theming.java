/*
 * The theme entry as the root screens call it: theme(mode, accent, content) is AppTheme.AppTheme
 * under another name. Content that is not already a composable lambda is wrapped in one.
 */
package unnamed;

public final class Theming {
    private Theming() {
    }

    public static void theme(String themeMode, String accent, ContentBlock content, UiComposer composer, int changed) {
        fs lambda = content instanceof fs ? (fs) content : new fs(-1146315395, content, true);
        AppTheme.AppTheme(themeMode, accent, lambda, (sh0) composer, changed);
    }
}
