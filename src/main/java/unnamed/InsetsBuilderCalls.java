/*
 * androidx.core's outlined platform call for WindowInsetsCompat.Builder: sets the insets of a
 * platform type mask on a platform WindowInsets.Builder.
 */
package unnamed;

import android.view.WindowInsets;

public final class InsetsBuilderCalls {
    private InsetsBuilderCalls() {
    }

    public static void setInsets(WindowInsets.Builder builder, int types, android.graphics.Insets insets) {
        builder.setInsets(types, insets);
    }
}
