/*
 * Stands in for a clearable collection of the Compose runtime under a minified name.
 */
package unnamed;

public interface cb2 {
    void clear();
}
