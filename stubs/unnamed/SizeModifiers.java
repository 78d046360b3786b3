/*
 * Stands in for Compose foundation's size helpers as the Kotlin files name them: fillMaxWidth
 * (fraction), width and height in dp; fillWidth is the ready fillMaxWidth(1) of the empty
 * modifier.
 */
package unnamed;

public final class SizeModifiers {
    public static final UiModifier fillWidth = fillMaxWidth(EmptyChain.INSTANCE, 1.0f);

    private SizeModifiers() {
    }

    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return SizeElement.append(modifier, SizeElement.FILL_WIDTH, fraction);
    }

    public static UiModifier width(UiModifier modifier, float width) {
        return SizeElement.append(modifier, SizeElement.WIDTH, width);
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return SizeElement.append(modifier, SizeElement.HEIGHT, height);
    }
}
