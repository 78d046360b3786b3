/*
 * A list of recorded changes to the node tree (a library internal, MultiTask 5: ChangeWriter
 * writes into one).
 */
package unnamed;

public final class ChangeList {
}
