/*
 * Stands in for Compose UI's TextStyle as a text layout input holds it (kh2.b): a is its span
 * style and b its colour, the span style's foreground colour.
 */
package unnamed;

public final class TextStyle {
    public final n82 a;

    public TextStyle(n82 a) {
        this.a = a;
    }

    public long b() {
        return a.a.b();
    }
}
