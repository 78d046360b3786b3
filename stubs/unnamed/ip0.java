/*
 * Stands in for Compose's text EditProcessor under a minified name: k applies edit commands and
 * gives the new value. The stand-in keeps the value as it is. The same minified name is also a
 * Saver made from a save and a restore lambda.
 */
package unnamed;

import java.util.List;

public class ip0 implements vx1 {
    public xg2 value = new xg2(new fc(""), 0L);
    /** In its saver role: the save and restore lambdas. */
    public ah0 save;
    public wg0 restore;

    public ip0(ah0 save, wg0 restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object b(Object saved) {
        return restore.h(saved);
    }

    public xg2 k(List commands) {
        return value;
    }
}
