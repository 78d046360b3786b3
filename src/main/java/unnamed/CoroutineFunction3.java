/*
 * Another name of bh0, the function of three arguments (scope, composer, changed flags), spelled
 * with render: its implementers override render, and d (with it invoke) hands on to it.
 */
package unnamed;

public interface CoroutineFunction3 extends bh0 {
    Object render(Object first, Object second, Object third);

    @Override
    default Object d(Object first, Object second, Object third) {
        return render(first, second, third);
    }
}
