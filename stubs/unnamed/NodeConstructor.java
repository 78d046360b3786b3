/*
 * Stands in for part of the Compose UI: the node constructor under the name one file uses (see
 * cu).
 */
package unnamed;

public interface NodeConstructor extends cu {
}
