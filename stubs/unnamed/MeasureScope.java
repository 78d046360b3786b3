/*
 * Stands in for the Compose UI scope a popup's position provider measures in (density and layout
 * size). Nothing is measured, so it has no members.
 */
package unnamed;

public interface MeasureScope {
}
