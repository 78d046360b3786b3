/*
 * The scope a lazy list's items are composed in (a library internal, MultiTask 8).
 */
package unnamed;

public interface ItemScope {
}
