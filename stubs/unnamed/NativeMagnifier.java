/*
 * Stands in for Compose foundation's PlatformMagnifier over android.widget.Magnifier: holds the
 * platform magnifier MagnifierFactory built.
 */
package unnamed;

import android.widget.Magnifier;

public final class NativeMagnifier implements PlatformMagnifier {
    public final Magnifier magnifier;

    public NativeMagnifier(Magnifier magnifier) {
        this.magnifier = magnifier;
    }
}
