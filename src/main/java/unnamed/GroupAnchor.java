/*
 * Marks a group in the slot table so that a change operation can find it again (a library
 * internal, MultiTask 10; SlotEditor resolves it).
 */
package unnamed;

public interface GroupAnchor {
}
