/*
 * Stands in for the Compose runtime's change-list Operation: one kind of change the composer
 * records and later applies, declared with its counts of int arguments, object arguments and
 * (third value) the operation's id. apply carries it out on the node applier, the slot table
 * editor and the recompose state.
 */
package unnamed;

public abstract class ChangeOperation {
    public final int ints;
    public final int objects;
    public final int id;

    public ChangeOperation(int ints, int objects, int id) {
        this.ints = ints;
        this.objects = objects;
        this.id = id;
    }

    public abstract void apply(OperationArgs args, TreeApplier applier, SlotEditor slots, RecomposeState state,
            FrameSource frames);
}
