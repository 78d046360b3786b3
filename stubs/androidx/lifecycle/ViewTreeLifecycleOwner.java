/*
 * Stands in for androidx.lifecycle's ViewTreeLifecycleOwner: get finds the lifecycle owner set on a
 * view or an ancestor (the view_tree_lifecycle_owner tag), null when none.
 */
package androidx.lifecycle;

import android.view.View;

import unnamed.ViewTreeTags;

public final class ViewTreeLifecycleOwner {
    private ViewTreeLifecycleOwner() {
    }

    public static Object get(View view) {
        return ViewTreeTags.find(view, "view_tree_lifecycle_owner");
    }
}
