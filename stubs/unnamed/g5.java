/*
 * Stands in for part of the Compose UI: a node initializer under its minified name, a function of
 * the node run once when the node is inserted. NodeInitializer is its other name.
 */
package unnamed;

public interface g5 extends wg0 {
}
