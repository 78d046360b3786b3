/*
 * Stands in for Compose UI's Alignment.Vertical type under a descriptive name (a bi).
 */
package unnamed;

public interface VerticalAlignment extends bi {
}
