/*
 * The composer's internals that MultiTask 5 swaps around one pass (a library internal): the
 * change writer, the invalidations, the group counters and the pending provided values;
 * applyPending runs the pass. The stand-in composer (UiComposer) composes by itself, so the pass
 * has nothing left to apply.
 */
package unnamed;

public final class ComposeEngine {
    public final ChangeWriter changeWriter = new ChangeWriter();
    public InvalidationSet invalidations = new InvalidationSet();
    public int[] counters;
    public ValueMap pendingValues;

    public void applyPending(Object from, Object to) {
    }
}
