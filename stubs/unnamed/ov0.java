/*
 * Stands in for Compose UI's LayoutModifierNode under a minified name: e measures the wrapped
 * child under the packed constraints.
 */
package unnamed;

public interface ov0 {
    v51 e(LayoutFactory scope, p51 measurable, long constraints);
}
