/*
 * Stands in for androidx.lifecycle's ViewTreeViewModelStoreOwner: get finds the view model store
 * owner set on a view or an ancestor (the view_tree_view_model_store_owner tag), null when none.
 */
package androidx.lifecycle;

import android.view.View;

import unnamed.ViewTreeTags;

public final class ViewTreeViewModelStoreOwner {
    private ViewTreeViewModelStoreOwner() {
    }

    public static Object get(View view) {
        return ViewTreeTags.find(view, "view_tree_view_model_store_owner");
    }
}
