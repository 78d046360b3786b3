/*
 * What SharedUtils.runScoped runs: onStart, then block in the new scope. The continuation slot
 * and the kind are those of the minified suspend-lambda class this stands for.
 */
package unnamed;

public final class ScopedBlock {
    public final NoArgAction onStart;
    public final TwoArgAction block;
    public final Object continuation;
    public final int kind;

    public ScopedBlock(NoArgAction onStart, TwoArgAction block, Object continuation, int kind) {
        this.onStart = onStart;
        this.block = block;
        this.continuation = continuation;
        this.kind = kind;
    }
}
