/*
 * Stands in for androidx's LifecycleOwner under a minified name, the owner a back callback is
 * added for (cf1.a). It has no members here.
 */
package unnamed;

public interface w01 {
}
