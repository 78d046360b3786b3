/*
 * Stands in for Compose foundation's padding and clip helpers as the Kotlin files name them:
 * padding(horizontal, vertical); paddingWithDefaults(horizontal, vertical) with a Kotlin default
 * mask (bit 0 horizontal, bit 1 vertical, default 0); clip(shape).
 */
package unnamed;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical) {
        return PaddingElement.append(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    public static UiModifier paddingWithDefaults(UiModifier modifier, float horizontal, float vertical, int mask) {
        int fourMask = ((mask & 1) != 0 ? 5 : 0) | ((mask & 2) != 0 ? 10 : 0);
        return PaddingElement.append(modifier, horizontal, vertical, horizontal, vertical, fourMask);
    }

    public static UiModifier clip(UiModifier modifier, fl0 shape) {
        return NoopElement.append(modifier, "clip", shape);
    }
}
