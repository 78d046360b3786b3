/*
 * Stands in for part of the Compose runtime under a minified name: N is the node updater's set and
 * I its init (see Updaters); J is rememberUpdatedState, a remembered state that every pass gives
 * the current value (without asking for another pass, as the pass that reads it is running). a is
 * the outlined text field's editor.
 */
package unnamed;

public final class xk0 {
    public static void N(ya setter, sh0 composer, Object value) {
        Updaters.set(setter, composer, value);
    }

    public static void I(sh0 composer, g5 init) {
        Updaters.init(composer, init);
    }

    public static f92 J(Object value, sh0 composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof SnapshotMutableState) {
            ((SnapshotMutableState) remembered).setQuietly(value);
            return (f92) remembered;
        }
        SnapshotMutableState state = new SnapshotMutableState(value);
        composer.updateRememberedValue(state);
        return state;
    }

    /** The text shown for a string in the context's locale; the stand-in shows it as given. */
    public static String A(android.content.Context context, String text) {
        return text;
    }

    /**
     * The outlined text field's decorated editor: a text field node with the value shown and the
     * leading icon inside it; typing hands the new text to onValueChange (with no second value).
     */
    public static void a(String value, ah0 onValueChange, zf2 textStyle, Object label, ah0 leading, ah0 trailing,
            boolean readOnly, boolean enabled, k91 interactionSource, ii1 contentPadding, mf2 colors, fs shape,
            sh0 composer, int changed, int changed1) {
        Emit.container(composer, 1738433692, TEXT_FIELD,
                n71.a.then(new TextFieldElement(value, text -> onValueChange.e(text, null))),
                () -> leading != null ? leading.e(composer, 0) : null);
    }

    private static final LayoutPolicy TEXT_FIELD = new LayoutPolicy(Alignments.TOP_START, false);
}
