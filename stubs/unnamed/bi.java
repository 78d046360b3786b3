/*
 * Stands in for Compose UI's Alignment.Vertical type under a minified name.
 */
package unnamed;

public interface bi {
}
