/*
 * Part of the theme stand-in: the app's 29 theme colours (packed, see Color2) that AppTheme builds
 * for the light or dark mode and provides to the screens through AppTheme.colors: surfaces and
 * text, card and divider shades, the accent and its variants, status colours and six category
 * colours, in constructor order. As ThemeColors it answers the roles the Kotlin screens read, as
 * AppColors the names the settings widgets read.
 */
package unnamed;

public class NodeColors extends AppColors implements ThemeColors {
    public final long background;
    public final long surface;
    public final long onBackground;
    public final long onSurfaceVariant;
    public final long outline;
    public final long cardFill;
    public final long cardBorder;
    public final long divider;
    public final long highlight;
    public final long surfaceContainer;
    public final long overlay;
    public final long accent;
    public final long accentStrong;
    public final long accentContainer;
    public final long accentMuted;
    public final long accentBorder;
    public final long onAccent;
    public final long danger;
    public final long dangerContainer;
    public final long warning;
    public final long warningContainer;
    public final long success;
    public final long info;
    public final long categoryBlue;
    public final long categoryGreen;
    public final long categoryGray;
    public final long categoryOrange;
    public final long categoryPurple;
    public final long categoryRed;

    public NodeColors(long background, long surface, long onBackground, long onSurfaceVariant,
            long outline, long cardFill, long cardBorder, long divider, long highlight,
            long surfaceContainer, long overlay, long accent, long accentStrong,
            long accentContainer, long accentMuted, long accentBorder, long onAccent, long danger,
            long dangerContainer, long warning, long warningContainer, long success, long info,
            long categoryBlue, long categoryGreen, long categoryGray, long categoryOrange,
            long categoryPurple, long categoryRed) {
        super(background, outline, accent, onBackground, onSurfaceVariant, cardFill, highlight, surfaceContainer);
        this.background = background;
        this.surface = surface;
        this.onBackground = onBackground;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
        this.cardFill = cardFill;
        this.cardBorder = cardBorder;
        this.divider = divider;
        this.highlight = highlight;
        this.surfaceContainer = surfaceContainer;
        this.overlay = overlay;
        this.accent = accent;
        this.accentStrong = accentStrong;
        this.accentContainer = accentContainer;
        this.accentMuted = accentMuted;
        this.accentBorder = accentBorder;
        this.onAccent = onAccent;
        this.danger = danger;
        this.dangerContainer = dangerContainer;
        this.warning = warning;
        this.warningContainer = warningContainer;
        this.success = success;
        this.info = info;
        this.categoryBlue = categoryBlue;
        this.categoryGreen = categoryGreen;
        this.categoryGray = categoryGray;
        this.categoryOrange = categoryOrange;
        this.categoryPurple = categoryPurple;
        this.categoryRed = categoryRed;
    }

    @Override
    public long getTextPrimary() {
        return onBackground;
    }

    @Override
    public long getTextSecondary() {
        return onSurfaceVariant;
    }

    @Override
    public long getChipBackground() {
        return accentContainer;
    }

    @Override
    public long getSheetBackground() {
        return surface;
    }

    @Override
    public long getAccentText() {
        return accent;
    }

    @Override
    public long getCursorColor() {
        return accent;
    }

    @Override
    public long getFocusedBorder() {
        return accent;
    }

    @Override
    public long getUnfocusedBorder() {
        return outline;
    }
}
