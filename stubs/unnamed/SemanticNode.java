/*
 * Stands in for Compose UI's SemanticsNode: the semantics of one layout node, with its own
 * (unmerged) configuration. The stand-in keeps no semantics tree, so a node has no semantic
 * children: it is always an unmerged leaf, and its merged configuration is its own one.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SemanticNode {
    public final ModifierNode outerNode;
    public final boolean mergingEnabled;
    public final LayoutNode layoutNode;
    public final Config unmergedConfig;

    public SemanticNode(ModifierNode outerNode, boolean mergingEnabled, LayoutNode layoutNode, Config unmergedConfig) {
        this.outerNode = outerNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
    }

    public Config mergedConfig() {
        return unmergedConfig;
    }

    public boolean isUnmergedLeaf() {
        return true;
    }

    /** A semantics configuration: its properties by key (SemanticProperties) and the merge flag. */
    public static final class Config {
        public final Map<Object, Object> properties = new HashMap<>();
        public boolean mergesDescendants;
    }
}
