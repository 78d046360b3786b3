/*
 * Stands in for part of the Compose UI: a node setter under the name some files use (see ya).
 */
package unnamed;

public interface NodeSetter extends ya {
}
