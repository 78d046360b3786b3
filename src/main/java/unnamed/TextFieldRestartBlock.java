/*
 * The restart block of EqualityPolicy.textField: when the composition runs the scope again, it
 * calls textField with the same arguments and the recorded changed flags.
 */
package unnamed;

import kotlin.Unit;

public final class TextFieldRestartBlock implements ah0 {
    private final EqualityPolicy policy;
    private final String value;
    private final ah0 onValueChange;
    private final boolean enabled;
    private final boolean readOnly;
    private final ys1 transformation;
    private final k91 interactionSource;
    private final ah0 leading;
    private final ah0 trailing;
    private final mf2 colors;
    private final ii1 contentPadding;
    private final fs shape;
    /**
     * The change flags the caller passed to the original call, kept so a rerun can hand them on.
     */
    private final int changed;

    /**
     * Records the arguments of the original textField call, so that each rerun of the scope
     * repeats that call with the same values.
     */
    public TextFieldRestartBlock(EqualityPolicy policy, String value, ah0 onValueChange, boolean enabled, boolean readOnly,
            ys1 transformation, k91 interactionSource, ah0 leading, ah0 trailing, mf2 colors, ii1 contentPadding,
            fs shape, int changed) {
        this.policy = policy;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.transformation = transformation;
        this.interactionSource = interactionSource;
        this.leading = leading;
        this.trailing = trailing;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.changed = changed;
    }

    /**
     * The flags argument is ignored, and composer must be an sh0 or the cast throws
     * ClassCastException.
     */
    @Override
    public Object e(Object composer, Object flags) {
        // The recorded flags go through sm0.b0 with their lowest bit set, so a recorded 6 is
        // passed on as 7 and a recorded 7 stays 7.
        policy.textField(value, onValueChange, enabled, readOnly, transformation, interactionSource, leading,
                trailing, colors, contentPadding, shape, (sh0) composer, sm0.b0(changed | 1));
        return Unit.INSTANCE;
    }
}
