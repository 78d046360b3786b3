/*
 * Stands in for Compose's TextLayoutResult under a minified name, which vertical moves use (bg2.c)
 * and the text field draws from: a its input, b its paragraphs, c its packed size, d whether the
 * text overflows it and i the highlight path of a range. The stand-in lays no text out, so a
 * result overflows nothing and a range has an empty path.
 */
package unnamed;

public final class lh2 {
    public kh2 a;
    public v81 b;
    public long c;

    public boolean d() {
        return false;
    }

    public rt1 c(int offset) {
        return rt1.e;
    }

    public h8 i(int start, int end) {
        return new h8();
    }
}
