/*
 * Stands in for Compose foundation's row measure policy type under a minified name.
 */
package unnamed;

public interface ow1 extends u51 {
}
