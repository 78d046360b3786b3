/*
 * Stands in for Compose's Saver under a minified name; b restores a value from its saved form.
 */
package unnamed;

public interface vx1 {
    Object b(Object saved);
}
