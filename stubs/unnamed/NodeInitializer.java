/*
 * Stands in for part of the Compose UI: a node initializer under the name some files use (see
 * g5). h is the one method, so a lambda converts to it.
 */
package unnamed;

public interface NodeInitializer extends g5 {
}
