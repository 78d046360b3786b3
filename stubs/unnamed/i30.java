/*
 * Stands in for a two-value comparison of the Compose runtime under a minified name: h tells
 * whether two values count as the same.
 */
package unnamed;

public interface i30 {
    boolean h(Object first, Object second);
}
