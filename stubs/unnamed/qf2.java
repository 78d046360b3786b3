/*
 * Stands in for a minified Compose State read through get (ProxyConfigLambda case 15 reads the
 * label size from it as an o52).
 */
package unnamed;

public interface qf2 {
    Object get();
}
