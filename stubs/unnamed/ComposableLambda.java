/*
 * Stands in for the Compose runtime's composable lambda as some files name it; it is an fs
 * (same constructor), with invoke(scope, composer, changed) spelled with typed arguments.
 */
package unnamed;

public final class ComposableLambda extends fs {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    public Object invoke(Object scope, Composer composer, int changed) {
        return d(scope, composer, changed);
    }
}
