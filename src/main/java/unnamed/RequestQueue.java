/*
 * The pending bring-into-view requests of a container, newest last (a library internal,
 * MultiTask 4).
 */
package unnamed;

public final class RequestQueue {
    public final ItemVector items = new ItemVector();
}
