/*
 * Stands in for Compose foundation's ScrollScope under a minified name: a scrolls by a delta and
 * returns the part consumed.
 */
package unnamed;

public interface pz1 {
    float a(float delta);
}
