/*
 * Stands in for Compose UI's KeyInputModifierNode marker: a node that receives key events. The
 * stand-in's host dispatches no key events, so it has no members.
 */
package unnamed;

public interface KeyInputNode {
}
