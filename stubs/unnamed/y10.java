/*
 * Stands in for Compose foundation's default fling behaviour under a minified name. The fling
 * lambda (ProxyConfigLambda case 9) takes it only as a type; it has no members here.
 */
package unnamed;

public final class y10 {
}
