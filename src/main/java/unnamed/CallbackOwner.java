/*
 * Owner of a DialogCallbackResult: handle is called with the callback when it is dispatched.
 */
package unnamed;

public interface CallbackOwner {
    void handle(DialogCallbackResult callback);
}
