/*
 * Stands in for the Compose runtime's SlotWriter as a change operation receives it. The stand-in
 * composer keeps its own slots, so this one only counts the group it stands at: advanceBy moves
 * it, and an anchor resolves to the group it stands at.
 */
package unnamed;

public final class SlotEditor {
    public int currentGroup;

    public void advanceBy(int count) {
        currentGroup += count;
    }

    public int indexOf(GroupAnchor anchor) {
        return currentGroup;
    }
}
