/*
 * Stands in for Compose UI's MultiParagraph under a minified name: j paints it with a brush, i with
 * a colour. Nothing is drawn, so both do nothing.
 */
package unnamed;

public final class v81 {
    public static void j(v81 paragraph, sm canvas, tk brush, float alpha, y32 shadow, if2 decoration, f80 style) {
    }

    public static void i(v81 paragraph, sm canvas, long color, y32 shadow, if2 decoration, f80 style) {
    }
}
