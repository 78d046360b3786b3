/*
 * Stands in for the Compose runtime's ProvidedValue as the Kotlin provider code reads it: the
 * local, the value given to it, and whether it may replace a value already provided.
 */
package unnamed;

public final class ProvidedLocal {
    public final LocalKey local;
    public final Object value;
    public final boolean canOverride;

    public ProvidedLocal(LocalKey local, Object value, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.canOverride = canOverride;
    }
}
