/*
 * Stands in for Compose foundation's updatable animation state under a minified name, which the
 * bring-into-view lambda (ProxyConfigLambda case 6) takes only as a type.
 */
package unnamed;

public final class on2 {
}
