/*
 * An item of a list handed to an ItemListener with its position; the listener only passes it on.
 */
package unnamed;

public class ListItem {
}
