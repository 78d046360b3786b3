/*
 * Stands in for part of the Compose UI: a node setter under its minified name, a function of the
 * node and a value that stores the value on the node (measure policy, locals, key hash,
 * modifier). NodeSetter and KeyHashSetter are its other names; the instances are LayoutNode's.
 */
package unnamed;

public interface ya extends ah0 {
}
