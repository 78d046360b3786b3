/*
 * Stands in for Compose foundation's TextFieldKeyInput under a minified name: a is the field's
 * state holder, b its selection manager, e whether it is single-line, h its undo history, j the
 * value callback, k its IME action, and a(commands) applies edit commands. No key input reaches
 * the stand-in, so applying does nothing.
 */
package unnamed;

import java.util.List;

public class xf2 {
    /** The holder of the legacy text field state (x). */
    public static final class Holder {
        public ny x;
    }

    public Holder a;
    public pg2 b;
    public boolean e;
    public ym2 h;
    public wg0 j;
    public int k;

    public void a(List commands) {
    }
}
