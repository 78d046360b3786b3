/*
 * Stands in for the type under which a Compose UI alignment calculation takes the layout
 * direction; LayoutDirection's values are its values.
 */
package unnamed;

public interface LayoutDirectionMode {
}
