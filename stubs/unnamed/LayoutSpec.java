/*
 * Stands in for the layout parameters a Compose container composable takes besides its modifier
 * (see ModifierExtensions.container). The stand-in lays nothing out, so it has no members.
 */
package unnamed;

public interface LayoutSpec {
}
