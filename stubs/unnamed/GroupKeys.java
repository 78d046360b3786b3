/*
 * Stands in for part of the Compose runtime: the object keys of the provider group (providerKey)
 * and of the group that carries the provided map (providerValuesKey).
 */
package unnamed;

public final class GroupKeys {
    public static final Object providerKey = new Object();
    public static final Object providerValuesKey = new Object();
}
