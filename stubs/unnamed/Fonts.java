/*
 * Stands in for Compose UI's FontFamily companion: MONOSPACE.
 */
package unnamed;

public final class Fonts {
    public static final FontFamilyRef MONOSPACE = new FontFamilyRef("monospace");

    private Fonts() {
    }
}
