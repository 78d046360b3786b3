/*
 * Part of the theme stand-in: one selectable accent palette, its id and the accent used in dark
 * and in light mode (packed colours, see Color2).
 */
package unnamed;

public final class Palette {
    public final String id;
    public final long darkAccent;
    public final long lightAccent;

    public Palette(String id, long darkAccent, long lightAccent) {
        this.id = id;
        this.darkAccent = darkAccent;
        this.lightAccent = lightAccent;
    }
}
