/*
 * Stands in for Compose UI's LayoutNode under a minified name, as a key of the views handler: f is
 * its semantics id.
 */
package unnamed;

public final class xv0 {
    public int f;
}
