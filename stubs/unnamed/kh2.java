/*
 * Stands in for Compose UI's TextLayoutInput under a minified name: b is the text style and f the
 * overflow mode (3 is visible).
 */
package unnamed;

public final class kh2 {
    public TextStyle b;
    public int f;
}
