/*
 * Stands in for Compose foundation's clickable helper as the Kotlin files name it:
 * clickableModifier(onClick), enabled. The node the modifier is set on calls onClick when clicked.
 */
package unnamed;

public final class UiBuilders {
    private UiBuilders() {
    }

    public static UiModifier clickableModifier(UiModifier modifier, NoArgAction onClick) {
        return modifier.then(new ClickableElement(null, null, true, true, null, onClick));
    }
}
