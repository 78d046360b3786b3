/*
 * Stands in for Compose foundation's API 34 helper of cursor anchor info: one visible line's
 * bounds added to the builder.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class LineBoundsCompat {
    private LineBoundsCompat() {
    }

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right,
            float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
