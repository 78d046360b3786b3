/*
 * Stands in for the Compose runtime's composable lambda (ComposableLambdaImpl): a key and a block
 * that is a composable function of 2, 3 or 4 arguments, the last two being the composer and the
 * changed flags. Calling it through any arity (e/call/invoke with 2, d/invoke with 3, invoke with
 * 4) opens a restart group under the key, calls the block with the same arguments and closes the
 * group. The factories (hl2.U, Composables.composableLambda, LambdaFactory.composableLambda)
 * remember one per call site and give it the new block on every pass.
 */
package unnamed;

public class fs implements TwoArgAction, ContentBlock, ComposableContent, bh0 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public fs(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public final void update(Object block) {
        this.block = block;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        c.startRestartGroup(key);
        Object result = Fn.call2(block, c, (Integer) changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public final Object call(Object composer, Object changed) {
        return e(composer, changed);
    }

    @Override
    public final Object d(Object first, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        c.startRestartGroup(key);
        Object result = Fn.call3(block, first, c, (Integer) changed);
        c.endRestartGroup();
        return result;
    }

    public final Object invoke(Object first, Object second, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        c.startRestartGroup(key);
        Object result = Fn.call4(block, first, second, c, (Integer) changed);
        c.endRestartGroup();
        return result;
    }

    /** Remembers one composable lambda in the composer's next slot and gives it block. */
    static fs remember(int key, Object block, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof fs) {
            ((fs) remembered).update(block);
            return (fs) remembered;
        }
        fs lambda = new fs(key, block, true);
        composer.updateRememberedValue(lambda);
        return lambda;
    }
}
