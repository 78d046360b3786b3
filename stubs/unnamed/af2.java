/*
 * Stands in for Compose foundation's text context-menu item kinds under a minified name, of which
 * the code names Autofill: e is its key, f its label string and g its icon attribute (none).
 */
package unnamed;

public enum af2 {
    Autofill(new Object(), android.R.string.autofill, 0);

    public final Object e;
    public final int f;
    public final int g;

    af2(Object e, int f, int g) {
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
