/*
 * Stands in for Compose foundation's column measure policy type under a minified name.
 */
package unnamed;

public interface jq extends u51 {
}
