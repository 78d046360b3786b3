/*
 * Stands in for part of the Compose UI: the ComposeUiNode companion's constructor and setters
 * under minified names: b constructor, f measure policy, e locals, g key hash, d modifier, h the
 * initializer applied on insertion.
 */
package unnamed;

public final class ct {
    public static final cu b = LayoutNode.CONSTRUCTOR;
    public static final ya f = LayoutNode.SET_MEASURE_POLICY;
    public static final ya e = LayoutNode.SET_LOCALS;
    public static final ya g = LayoutNode.SET_KEY_HASH;
    public static final ya d = LayoutNode.SET_MODIFIER;
    public static final g5 h = LayoutNode.INIT;
}
