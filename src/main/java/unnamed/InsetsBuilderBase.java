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

    public InsetsBuilderBase(lr2 insets) {
        this.platformBuilder = insets == null || insets.a.platformInsets == null
                ? new WindowInsets.Builder() : new WindowInsets.Builder(insets.a.platformInsets);
    }

    public void setInsets(int typeMask, pp0 insets) {
    }
}
