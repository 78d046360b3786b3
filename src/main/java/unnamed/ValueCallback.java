/*
 * A callback held in a state that a StyleSnapshot captures (a library internal, MultiTask 7).
 */
package unnamed;

public interface ValueCallback {
}
