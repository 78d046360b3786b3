/*
 * Stands in for Compose foundation's padding and clip helpers under a descriptive name: padding
 * (horizontal, vertical), paddingWithDefaults (start, top, end, bottom with a Kotlin default
 * mask), clip(shape).
 */
package unnamed;

public final class Paddings {
    private Paddings() {
    }

    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical) {
        return PaddingElement.append(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    public static UiModifier paddingWithDefaults(UiModifier modifier, float start, float top, float end,
            float bottom, int mask) {
        return PaddingElement.append(modifier, start, top, end, bottom, mask);
    }

    public static UiModifier clip(UiModifier modifier, fl0 shape) {
        return NoopElement.append(modifier, "clip", shape);
    }
}
