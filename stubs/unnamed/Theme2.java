/*
 * Stands in for (part of) Compose Material: the theme configuration a ThemedSurfaceState holds.
 * It carries nothing; no caller reads from it.
 */
package unnamed;

public class Theme2 {
}
