/*
 * Gives the bounds a bring-into-view request asks for (a library internal, MultiTask 2).
 */
package unnamed;

public interface BoundsProvider {
}
