/*
 * Stands in for the Compose runtime's OperationArgContainer: the object arguments recorded for one
 * change operation, read by index.
 */
package unnamed;

public final class OperationArgs {
    private final Object[] objects;

    public OperationArgs(Object... objects) {
        this.objects = objects;
    }

    public Object getObject(int index) {
        return objects[index];
    }
}
