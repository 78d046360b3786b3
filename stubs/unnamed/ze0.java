/*
 * Stands in for a Compose runtime hook under a minified name: e is given a collection to empty.
 */
package unnamed;

public interface ze0 {
    void e(cb2 collection);
}
