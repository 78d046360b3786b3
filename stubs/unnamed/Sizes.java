/*
 * Stands in for Compose foundation's size helpers under a descriptive name: size and
 * fillMaxWidth (fraction).
 */
package unnamed;

public final class Sizes {
    private Sizes() {
    }

    public static UiModifier size(UiModifier modifier, float size) {
        return SizeElement.append(modifier, SizeElement.SIZE, size);
    }

    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return SizeElement.append(modifier, SizeElement.FILL_WIDTH, fraction);
    }
}
