/*
 * Another name of wg0, the function of one argument, under which the first commit spells the method
 * three ways: its implementers override either invoke or handle, and ComputedHolder calls
 * transform. Each spelling hands on to the others, so whichever one a class overrides is what runs
 * through h, invoke, handle or transform. A class must override invoke or handle (every
 * first-commit implementer does); with neither, the two would call each other without end.
 */
package unnamed;

public interface ValueTransform extends wg0 {
    @Override
    default Object h(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return handle(value);
    }

    default Object handle(Object value) {
        return invoke(value);
    }

    default Object transform(Object value) {
        return invoke(value);
    }
}
