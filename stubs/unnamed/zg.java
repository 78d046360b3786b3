/*
 * Stands in for a minified text context-menu session: a closes the menu.
 */
package unnamed;

public interface zg {
    void a();
}
