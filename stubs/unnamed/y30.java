/*
 * Stands in for Compose UI's density: b is the density (pixels per dp) and n the font scale.
 */
package unnamed;

public interface y30 {
    float b();

    float n();
}
