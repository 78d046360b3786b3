/*
 * Stands in for Compose foundation's PlatformMagnifierFactory: makes the platform magnifier a
 * text field shows over its selection handles.
 */
package unnamed;

import android.view.View;

public interface PlatformMagnifierFactory {
    boolean isSupported();

    PlatformMagnifier create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation,
            boolean clippingEnabled, Density density, float initialZoom);
}
