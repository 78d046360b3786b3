/*
 * The labels the node list shows, one per node in order: the nodes' outbound tags as the config
 * builders name them (NodeSelector.tagsOf: the node's name, numbered from its second occurrence
 * on and kept clear of the reserved tags), so that a label selects its node's outbound.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NodeLabels {
    private NodeLabels() {
    }

    public static ArrayList<String> labelsOf(List nodes) {
        return new ArrayList<>(NodeSelector.tagsOf(nodes));
    }
}
