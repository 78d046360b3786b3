/*
 * Stands in for Compose's TextLayoutResult under a minified name, which page moves use (bg2.i).
 * The code reads nothing from it.
 */
package unnamed;

public final class mh2 {
    /** The text layout result it wraps. */
    public lh2 a;
}
