/*
 * Stands in for Compose UI's Placeable under its descriptive name: a measured child of the given
 * width and height.
 */
package unnamed;

public class Placeable extends lm1 {
    public int width;
    public int height;
}
