/*
 * ValueHolder that recomputes its value on every read by applying the stored transform to the
 * given scope. Equality, hash and text all delegate to that transform.
 */
package unnamed;

public final class ComputedHolder extends ValueHolder {
    public final ValueTransform compute;

    public ComputedHolder(ValueTransform compute) {
        this.compute = compute;
    }

    @Override
    public final Object readValue(ValueScope scope) {
        // Nothing is cached, so each read repeats the transform's work against the scope it is
        // given.
        return compute.transform(scope);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComputedHolder)) {
            return false;
        }
        ComputedHolder computedHolder = (ComputedHolder) obj;
        return this.compute.equals(computedHolder.compute);
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
