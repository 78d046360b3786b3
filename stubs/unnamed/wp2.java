/*
 * Stands in for androidx lifecycle's ViewModelStoreOwner under a minified name.
 */
package unnamed;

public interface wp2 {
}
