/*
 * Stands in for part of the androidx view-tree glue and the Compose runtime under a minified
 * name: y finds the view-model store owner set on the view or an ancestor (null when none); b0 is
 * updateChangedFlags (the flags are passed on as given, see ComposerKt).
 */
package unnamed;

import android.view.View;

public final class sm0 {
    public static Object y(View view) {
        return ViewTreeTags.find(view, "view_tree_view_model_store_owner");
    }

    public static int b0(int flags) {
        return flags;
    }

    /** Hands back a set of collected entries as the read result. */
    public static g32 m(g32 entries) {
        return entries;
    }
}
