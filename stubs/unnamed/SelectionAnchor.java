/*
 * Stands in for (part of) Compose text selection: one end of a selection (TextSelection2 holds a
 * start and an end anchor and compares them by equals).
 */
package unnamed;

public class SelectionAnchor {
}
