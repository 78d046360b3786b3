/*
 * Stands in for Compose foundation's TextFieldPreparedSelection under a minified name: the text
 * (g), the value (h), the selection being moved (f, packed as in sh2), the layouts (c, i), the
 * cached x position (e) and the moves the key commands call. No key input reaches the stand-in:
 * q sets the selection, the moves leave it, and the lookups find nothing.
 */
package unnamed;

import java.util.List;

public class bg2 {
    public final rh2 e = new rh2();
    public fc g = new fc("");
    public xg2 h = new xg2(g, 0L);
    public long f;
    public lh2 c;
    public mh2 i;

    public boolean f() {
        return true;
    }

    public void q(int start, int end) {
        f = ((long) start << 32) | (end & 0xffffffffL);
    }

    public Integer d() {
        return null;
    }

    public Integer e() {
        return null;
    }

    public int g(lh2 layout, int lines) {
        return sh2.d(f);
    }

    public int h(mh2 layout, int pages) {
        return sh2.d(f);
    }

    public List a(xy1 command) {
        return null;
    }

    public void i() {
    }

    public void m() {
    }

    public void j() {
    }

    public void l() {
    }

    public void o() {
    }

    public void n() {
    }

    public void p() {
    }
}
