/*
 * Stands in for part of the Compose UI: the ComposeUiNode companion's constructor and setters as
 * the Kotlin screens name them (see ct); applyKeyHash is the initializer applied on insertion.
 */
package unnamed;

public final class UiNodeOps {
    public static final NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = LayoutNode.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = LayoutNode.SET_LOCALS;
    public static final KeyHashSetter setKeyHash = LayoutNode.SET_KEY_HASH;
    public static final NodeInitializer applyKeyHash = LayoutNode.INIT;
    public static final NodeSetter setModifier = LayoutNode.SET_MODIFIER;
}
