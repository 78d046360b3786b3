/*
 * Stands in for what a provider group of the Compose runtime is keyed by: key() gives the object
 * that startProviderGroup takes as the group's object key.
 */
package unnamed;

public final class LocalProvision {
    private final Object key;

    public LocalProvision(Object key) {
        this.key = key;
    }

    public Object key() {
        return key;
    }
}
