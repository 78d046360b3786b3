/*
 * Another name of ah0, the function of two arguments, as the Kotlin screens type composable
 * content and call it: content.call(composer, changed). call is the abstract method here, and e
 * (with it invoke) hands on to it.
 */
package unnamed;

public interface TwoArgAction extends ah0 {
    Object call(Object first, Object second);

    @Override
    default Object e(Object first, Object second) {
        return call(first, second);
    }
}
