/*
 * Stands in for (part of) Compose text selection: one end of a selection (Selection holds a
 * start and an end anchor and compares them by equals).
 */
package unnamed;

public class SelectionAnchor {
}
