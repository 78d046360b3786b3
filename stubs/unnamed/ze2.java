/*
 * Stands in for a minified text context-menu item (a pe2): its key, label, icon attribute c (0 for
 * none) and the action run when it is picked.
 */
package unnamed;

public final class ze2 implements pe2 {
    public final Object key;
    public final String label;
    public final int c;
    public final k12 action;

    public ze2(Object key, String label, int icon, k12 action) {
        this.key = key;
        this.label = label;
        this.c = icon;
        this.action = action;
    }
}
