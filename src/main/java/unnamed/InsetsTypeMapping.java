/*
 * androidx.core's WindowInsetsCompat.Type mapping for API 30 and later: a compat type bitmask
 * (1 status bars, 2 navigation bars, 4 caption bar, 8 IME, 16 system gestures, 32 mandatory
 * system gestures, 64 tappable element, 128 display cutout) to the platform WindowInsets.Type
 * bitmask.
 */
package unnamed;

import android.view.WindowInsets;

public final class InsetsTypeMapping {
    private InsetsTypeMapping() {
    }

    public static int toPlatformTypes(int typeMask) {
        int types = 0;
        for (int bit = 1; bit <= 256; bit <<= 1) {
            if ((typeMask & bit) == 0) {
                continue;
            }
            switch (bit) {
                case 1: types |= WindowInsets.Type.statusBars(); break;
                case 2: types |= WindowInsets.Type.navigationBars(); break;
                case 4: types |= WindowInsets.Type.captionBar(); break;
                case 8: types |= WindowInsets.Type.ime(); break;
                case 16: types |= WindowInsets.Type.systemGestures(); break;
                case 32: types |= WindowInsets.Type.mandatorySystemGestures(); break;
                case 64: types |= WindowInsets.Type.tappableElement(); break;
                case 128: types |= WindowInsets.Type.displayCutout(); break;
                default: break;
            }
        }
        return types;
    }
}
