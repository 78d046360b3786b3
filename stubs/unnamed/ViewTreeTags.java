/*
 * Part of the androidx view-tree glue stand-in: finds the tag with the given id name (an R.id
 * entry such as view_tree_lifecycle_owner, looked up by name so the quick compile without the
 * generated R works) on a view or its nearest ancestor that has it (the view-tree owner lookups),
 * null when none has it.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewTreeTags {
    private ViewTreeTags() {
    }

    public static Object find(View view, String idName) {
        int id = view.getResources().getIdentifier(idName, "id", view.getContext().getPackageName());
        if (id == 0) {
            return null;
        }
        View current = view;
        while (current != null) {
            Object tag = current.getTag(id);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
