/*
 * Part of the theme stand-in: the palette as the Kotlin screens read it, by role (text, borders,
 * chip, sheet, accent text, cursor). NodeColors, the palette AppTheme provides, answers each role
 * with one of its 29 colours (packed, see Color2).
 */
package unnamed;

public interface ThemeColors {
    long getTextPrimary();

    long getTextSecondary();

    long getChipBackground();

    long getSheetBackground();

    long getAccentText();

    long getCursorColor();

    long getFocusedBorder();

    long getUnfocusedBorder();
}
