/*
 * Stands in for the Compose runtime's CompositionLocal: a key for a value that a composition
 * provides to everything below it. The default factory gives the value where nothing provides one
 * (null when there is none). provides makes the ProvidedLocal that a provider puts into the map;
 * updatedStateOf gives the holder for a provided value, keeping the previous holder when the
 * value is the same. StateHolder (the app's palette local) and r80 extend it.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function0;

public class LocalKey {
    private final Function0 defaultFactory;

    protected LocalKey() {
        this(null);
    }

    public LocalKey(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public final ProvidedLocal provides(Object value) {
        return new ProvidedLocal(this, value, true);
    }

    public final ValueHolder updatedStateOf(ProvidedLocal provided, ValueHolder previous) {
        if (previous != null && previous.getClass() == ValueHolder.class
                && Objects.equals(previous.value, provided.value)) {
            return previous;
        }
        return new ValueHolder(provided.value);
    }

    final Object defaultValue() {
        return defaultFactory != null ? defaultFactory.invoke() : null;
    }
}
