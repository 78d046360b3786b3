/*
 * Stands in for Compose UI's Shape under a minified name. Nothing is drawn, so a shape is only a
 * value kept in a clip, background, border or shadow element.
 */
package unnamed;

public interface fl0 {
}
