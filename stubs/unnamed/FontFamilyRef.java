/*
 * Stands in for Compose UI's FontFamily: a generic family by name. Nothing is drawn, so it is
 * only a value a Text is given.
 */
package unnamed;

public final class FontFamilyRef {
    public final String name;

    public FontFamilyRef(String name) {
        this.name = name;
    }
}
