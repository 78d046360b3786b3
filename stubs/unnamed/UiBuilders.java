/*
 * Stands in for Compose foundation and material helpers as the Kotlin files name them:
 * clickableModifier(onClick), enabled: the node the modifier is set on calls onClick when clicked;
 * container: a Box around content with the modifier; outlinedTextField: a text field node whose
 * editable text is value and whose edits go to onValueChange, with its leading icon inside it
 * (label, other icons, shape and colours are not shown).
 */
package unnamed;

public final class UiBuilders {
    private static final LayoutPolicy BOX = new LayoutPolicy(Alignments.TOP_START, false);

    private UiBuilders() {
    }

    public static UiModifier clickableModifier(UiModifier modifier, NoArgAction onClick) {
        return modifier.then(new ClickableElement(null, null, true, true, null, onClick));
    }

    public static void container(UiModifier modifier, ComposableContent content, UiComposer composer, int changed) {
        Emit.container(composer, 1890788296, BOX, modifier, () -> content.e(composer, changed >> 3 & 0xe));
    }

    public static void outlinedTextField(String value, SingleArgAction onValueChange, UiModifier modifier,
            boolean readOnly, fs label, fs leadingIcon, fs trailingIcon, fs placeholder, fs prefix, fs supportingText,
            boolean singleLine, int maxLines, int minLines, b42 shape, TextFieldColorsFactory colors,
            UiComposer composer, int changed, int changed1, int defaults) {
        Emit.container(composer, 1738433691, BOX, modifier.then(new TextFieldElement(value, onValueChange)),
                () -> leadingIcon != null ? leadingIcon.e(composer, 0) : null);
    }
}
