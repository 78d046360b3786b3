/*
 * The restart block of EqualityPolicy.outlineContainer: when the composition runs the scope
 * again, it calls outlineContainer with the same arguments and the recorded changed flags.
 */
package unnamed;

import kotlin.Unit;

/**
 * Re-runs EqualityPolicy.outlineContainer when the composition restarts its scope: the constructor
 * records every argument of the original call, and e replays them unchanged with the composer it
 * is handed, then returns Unit.
 */
public final class OutlineContainerRestartBlock implements ah0 {
    private final EqualityPolicy policy;
    private final boolean enabled;
    private final k91 interactionSource;
    private final q71 modifier;
    private final mf2 colors;
    private final b42 shape;
    private final float focusedThickness;
    private final float unfocusedThickness;
    /**
     * Changed flags recorded from the original call; e sets their lowest bit before passing them
     * on, so for example a recorded 6 goes out as 7.
     */
    private final int changed;
    private final int defaults;

    public OutlineContainerRestartBlock(EqualityPolicy policy, boolean enabled, k91 interactionSource, q71 modifier, mf2 colors, b42 shape,
            float focusedThickness, float unfocusedThickness, int changed, int defaults) {
        this.policy = policy;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedThickness = focusedThickness;
        this.unfocusedThickness = unfocusedThickness;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object e(Object composer, Object flags) {
        // Arguments return in the order outlineContainer takes them, with the composer of this
        // restart, cast to sh0, in the composer's place.
        policy.outlineContainer(enabled, interactionSource, modifier, colors, shape, focusedThickness,
                unfocusedThickness, (sh0) composer, sm0.b0(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
