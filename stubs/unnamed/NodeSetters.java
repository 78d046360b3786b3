/*
 * Stands in for part of the Compose UI: the ComposeUiNode companion's constructor and setters
 * under the two descriptive spellings the Java files use (see ct).
 */
package unnamed;

public final class NodeSetters {
    public static final NodeConstructor CONSTRUCTOR = LayoutNode.CONSTRUCTOR;
    public static final NodeSetter SET_MEASURE_POLICY = LayoutNode.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = LayoutNode.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = LayoutNode.SET_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = LayoutNode.SET_MODIFIER;
    public static final NodeInitializer INIT = LayoutNode.INIT;

    public static final NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = LayoutNode.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = LayoutNode.SET_LOCALS;
    public static final KeyHashSetter setKeyHash = LayoutNode.SET_KEY_HASH;
    public static final NodeSetter setModifier = LayoutNode.SET_MODIFIER;
}
