/*
 * The scroll scope a bring-into-view pass scrolls in (a library internal, MultiTask 4).
 */
package unnamed;

public interface ScrollContext {
}
