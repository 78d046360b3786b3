/*
 * The side effect AppTheme runs after each pass: it makes the status and navigation bars of the
 * window that shows view draw dark icons on a light theme and light icons on a dark one. palette
 * is the palette id the effect was built for (AppTheme rebuilds the effect when it changes).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SystemBarsEffect implements Function0 {
    public final View view;
    public final boolean dark;
    public final String palette;

    public SystemBarsEffect(View view, boolean dark, String palette) {
        this.view = view;
        this.dark = dark;
        this.palette = palette;
    }

    @Override
    public Object invoke() {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController controller = window.getInsetsController();
                if (controller != null) {
                    int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                            | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
                    controller.setSystemBarsAppearance(dark ? 0 : light, light);
                }
            } else {
                int light = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                View decor = window.getDecorView();
                int flags = decor.getSystemUiVisibility();
                decor.setSystemUiVisibility(dark ? flags & ~light : flags | light);
            }
        }
        return Unit.INSTANCE;
    }
}
