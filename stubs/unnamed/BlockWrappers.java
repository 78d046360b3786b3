/*
 * Stands in for the wrapper that turns a suspending block into a flow for FlowModifiers; the
 * stand-in hands the block on as it is.
 */
package unnamed;

public final class BlockWrappers {
    private BlockWrappers() {
    }

    public static ah0 wrap(ah0 block) {
        return block;
    }
}
