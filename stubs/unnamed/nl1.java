/*
 * Stands in for a minified selection holder that ProxyConfigLambda case 16 passes on to its rows
 * (ListItemLambda kind 2). The code reads nothing from it.
 */
package unnamed;

public final class nl1 {
}
