/*
 * Adapts a composable lambda to a (Composer, Integer) function whose behaviour is set by
 * stateIndex. Index 0 runs the content with PreviewDefaults unless the composer skips it. Indexes
 * 1 and 2 hand the content to two fixed drawing helpers, each with constant change flags.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambdaWrapper implements CoroutineFunction2 {
    public final int stateIndex;
    public final ComposableLambda content;

    public ComposeLambdaWrapper(ComposableLambda composableLambda) {
        this.stateIndex = 0;
        this.content = composableLambda;
    }

    public ComposeLambdaWrapper(ComposableLambda composableLambda, int i, int i2) {
        this.stateIndex = i2;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        ComposableLambda composable = this.content;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (index) {
            case 0:
                int updateChangedFlags = changed;
                // shouldExecute receives bit 0 of changed and whether its low two bits differ from
                // 2; for example, changed 2 gives (0, false). A false answer skips the whole group
                // instead of running the content.
                if (composer.shouldExecute(updateChangedFlags & 1, (updateChangedFlags & 3) != 2)) {
                    composable.invoke(PreviewDefaults.INSTANCE, composer, 6);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            case 1:
                ComposeSupport.drawPreviewSurface(composable, composer, ComposerKt.updateChangedFlags(7));
                return unit;
            default:
                ComposeSamples.drawSamples(composable, composer, ComposerKt.updateChangedFlags(55));
                return unit;
        }
    }
}
