/*
 * Stands in for androidx.savedstate's ViewTreeSavedStateRegistryOwner: get finds the saved-state
 * registry owner set on a view or an ancestor (the view_tree_saved_state_registry_owner tag), null
 * when none.
 */
package androidx.savedstate;

import android.view.View;

import unnamed.ViewTreeTags;

public final class ViewTreeSavedStateRegistryOwner {
    private ViewTreeSavedStateRegistryOwner() {
    }

    public static Object get(View view) {
        return ViewTreeTags.find(view, "view_tree_saved_state_registry_owner");
    }
}
