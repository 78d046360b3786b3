/*
 * Stands in for the Compose runtime's SlotWriter as a change operation receives it. The stand-in
 * composer keeps its own slots, so it carries nothing.
 */
package unnamed;

public final class SlotEditor {
}
