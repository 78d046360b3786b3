/*
 * Stands in for part of the Compose runtime: the holder of a composition local's value in a local
 * map (ValueHolder). This class is the static holder: readValue returns value. EmptyHolder extends
 * it; ComputedHolder extends it and computes the value in the reading scope instead.
 */
package unnamed;

import java.util.Objects;

public class ValueHolder {
    public Object value;

    public ValueHolder() {
    }

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object readValue(ValueScope scope) {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == ValueHolder.class && getClass() == ValueHolder.class
                && Objects.equals(value, ((ValueHolder) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
