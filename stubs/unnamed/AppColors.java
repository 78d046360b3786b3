/*
 * Part of the theme stand-in: the theme colours as the settings widgets (ComposeSupport) read them,
 * under their names there. NodeColors, the palette AppTheme provides, is one: textPrimary and
 * textSecondary are its onBackground and onSurfaceVariant, panelFill and panelHighlight its
 * cardFill and highlight, trackOff (a switch's track when off) its surfaceContainer.
 */
package unnamed;

public abstract class AppColors {
    public final long background;
    public final long outline;
    public final long accent;
    public final long textPrimary;
    public final long textSecondary;
    public final long panelFill;
    public final long panelHighlight;
    public final long trackOff;

    protected AppColors(long background, long outline, long accent, long textPrimary, long textSecondary,
            long panelFill, long panelHighlight, long trackOff) {
        this.background = background;
        this.outline = outline;
        this.accent = accent;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.panelFill = panelFill;
        this.panelHighlight = panelHighlight;
        this.trackOff = trackOff;
    }
}
