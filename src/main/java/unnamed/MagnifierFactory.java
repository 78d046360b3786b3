/*
 * Creates platform Magnifier widgets and wraps each in a NativeMagnifier. With useTextDefault set,
 * only the view is used and every other argument is ignored. Otherwise a Magnifier.Builder is set
 * up from the given size, corner radius, elevation and zoom, and any of these that are unset are
 * skipped.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements PlatformMagnifierFactory {
  public static final MagnifierFactory INSTANCE = new MagnifierFactory();

  @Override
  public final boolean isSupported() {
    return true;
  }

  @Override
  public final PlatformMagnifier create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation,
		boolean clippingEnabled,
		Density density, float initialZoom
  ) {
	if (useTextDefault) {
		return new NativeMagnifier(new Magnifier(view));
	}

	// The size comes back as a long holding two float bit patterns: width in the high 32 bits and
	// height in the low 32 bits. Each is rounded to an int for setSize.
	long dpSize = density.toDpPair(size);
	float cornerRadiusPx = density.dpToPx(cornerRadius);
	float elevationPx = density.dpToPx(elevation);

	Magnifier.Builder builder = new Magnifier.Builder(view);

	// Skip the sentinel value for an unset size
	if (dpSize != 9205357640488583168L) {
		builder.setSize(
				LayoutHelpers.roundToInt(Float.intBitsToFloat((int) (dpSize >> 32))),
				LayoutHelpers.roundToInt(Float.intBitsToFloat((int) (dpSize & 0xffffffffL)))
		);
	}
	// NaN marks an unset value, so the builder's default is kept for it. clippingEnabled, by
	// contrast, is always applied.
	if (!Float.isNaN(cornerRadiusPx)) {
		builder.setCornerRadius(cornerRadiusPx);
	}
	if (!Float.isNaN(elevationPx)) {
		builder.setElevation(elevationPx);
	}
	if (!Float.isNaN(initialZoom)) {
		builder.setInitialZoom(initialZoom);
	}

	builder.setClippingEnabled(clippingEnabled);
	Magnifier platformMagnifier = builder.build();

	return new NativeMagnifier(platformMagnifier);
  }
}
