/*
 * Stands in for Compose foundation's TextFieldSelectionManager under a minified name: l is the
 * current value, h whether the field is editable, g the clipboard (null when there is none), w
 * whether the clipboard holds text; a copies, o pastes and c cuts. The stand-in has no clipboard,
 * so the clipboard commands do nothing.
 */
package unnamed;

public class pg2 {
    public xg2 value = new xg2(new fc(""), 0L);
    public Object g;
    public f92 w;

    public xg2 l() {
        return value;
    }

    public boolean h() {
        return false;
    }

    public void a(boolean cancelSelection) {
    }

    public void o() {
    }

    public void c() {
    }
}
