/*
 * Stands in for androidx lifecycle's ViewModel under a minified name.
 */
package unnamed;

public abstract class qp2 {
}
