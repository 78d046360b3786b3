/*
 * The items a lazy list shows (a library internal, MultiTask 8).
 */
package unnamed;

public interface ListContent {
}
