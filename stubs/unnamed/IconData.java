/*
 * Stands in for an icon image of Compose (an image vector or painter) as a row widget takes it.
 * The stand-in draws nothing, so it has no members.
 */
package unnamed;

public interface IconData {
}
