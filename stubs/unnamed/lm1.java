/*
 * Stands in for Compose UI's Placeable under a minified name: e is the width, f the height.
 */
package unnamed;

public class lm1 {
    public int e;
    public int f;
}
