/*
 * Stands in for part of the androidx activity Compose glue: a is the layout parameters a host view
 * is added to the activity's content with (wrap content both ways).
 */
package unnamed;

import android.view.ViewGroup;

public final class bs {
    public static final ViewGroup.LayoutParams a =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
