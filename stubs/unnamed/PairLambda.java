/*
 * Stands in for the block of a lazy item's content lambda (kind 9): a composable of the composer
 * and the changed flags for the item of a MemoEntry. The stand-in's ContentProvider gives no item
 * content, so the block emits nothing.
 */
package unnamed;

import kotlin.Unit;

public final class PairLambda implements CoroutineFunction2 {
    public final int kind;
    public final MemoCache cache;
    public final MemoEntry entry;

    public PairLambda(int kind, MemoCache cache, MemoEntry entry) {
        this.kind = kind;
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
