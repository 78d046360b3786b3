/*
 * Stands in for a Compose animation state under a minified name (ProxyConfigLambda case 14
 * animates it towards a target with ws and then calls b71). The code reads nothing from it.
 */
package unnamed;

public final class u42 {
}
