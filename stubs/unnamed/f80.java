/*
 * Stands in for Compose UI's DrawStyle under a minified name.
 */
package unnamed;

public abstract class f80 {
}
