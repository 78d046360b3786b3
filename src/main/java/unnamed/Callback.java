/*
 * Receives the result of an activity launched for a result.
 */
package unnamed;

public interface Callback {
    void onResult(Object result);
}
