/*
 * The base of androidx.core's WindowInsetsCompat.Builder implementations (API 29 and later): a
 * platform WindowInsets.Builder, empty or started from the given insets. setInsets is the hook
 * LazyItemAdapter overrides; the base ignores it.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderBase {
    public final WindowInsets.Builder platformBuilder;

    public InsetsBuilderBase() {
        this.platformBuilder = new WindowInsets.Builder();
    }

    public InsetsBuilderBase(WindowInsetsCompat insets) {
        this.platformBuilder = insets == null || insets.impl.platformInsets == null
                ? new WindowInsets.Builder() : new WindowInsets.Builder(insets.impl.platformInsets);
    }

    public void setInsets(int typeMask, Insets insets) {
    }
}
