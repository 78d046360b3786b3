/*
 * Records changes to the node tree into its target list while enabled (a library internal,
 * MultiTask 5).
 */
package unnamed;

public final class ChangeWriter {
    public ChangeList target = new ChangeList();
    public boolean enabled = true;
}
