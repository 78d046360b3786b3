/*
 * Stands in for androidx's OnBackPressedCallback under a minified name: the dispatcher it was added
 * to (cf1.a), from which remove takes it out again.
 */
package unnamed;

public abstract class kg {
    cf1 dispatcher;

    public void remove() {
        if (dispatcher != null) {
            dispatcher.callbacks.remove(this);
            dispatcher = null;
        }
    }
}
