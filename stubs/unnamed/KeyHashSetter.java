/*
 * Stands in for part of the Compose UI: a node setter under the name one file gives the key-hash
 * setter (see ya); every node setter is one.
 */
package unnamed;

public interface KeyHashSetter extends NodeSetter {
}
