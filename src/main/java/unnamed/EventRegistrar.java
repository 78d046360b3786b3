/*
 * The type StateHolder implements; the code calls nothing on it through this name.
 */
package unnamed;

public interface EventRegistrar {
}
