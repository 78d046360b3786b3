/*
 * Stands in for Compose's TextFieldValue under a minified name: a is the text and b the packed
 * selection range (see sh2). The static a is copy with Kotlin's default-argument mask: bit 1 keeps
 * the text, bit 2 the selection.
 */
package unnamed;

public final class xg2 {
    public final fc a;
    public final long b;

    public xg2(fc a, long b) {
        this.a = a;
        this.b = b;
    }

    public static xg2 a(xg2 value, fc text, long selection, int mask) {
        return new xg2((mask & 1) != 0 ? value.a : text, (mask & 2) != 0 ? value.b : selection);
    }
}
