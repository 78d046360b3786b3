/*
 * Stands in for Compose foundation's context-menu scope under a minified name: a lists the entries
 * in order (an Entry per item, or a composable such as the separator us2.b), and the static b adds
 * an item with a label lambda, an optional icon lambda and a click action (mask is Kotlin's
 * default-argument mask of the omitted modifier and enabled flag).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ux {
    public final List<Object> a = new ArrayList<>();

    public static void b(ux scope, ah0 label, fs icon, Function0 onClick, int mask) {
        scope.a.add(new Entry(label, icon, onClick));
    }

    /** One menu item: its label lambda (composer, changed) to String, icon lambda and action. */
    public static final class Entry {
        public final ah0 label;
        public final fs icon;
        public final Function0 onClick;

        Entry(ah0 label, fs icon, Function0 onClick) {
            this.label = label;
            this.icon = icon;
            this.onClick = onClick;
        }
    }
}
