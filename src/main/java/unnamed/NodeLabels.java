/*
 * The labels the node list shows, one per node in order: the node's id, with an id that repeats
 * numbered from its second occurrence on ("a", "a 2", "a 3"), so that no two rows read the same.
 */
package unnamed;

import com.ixrerel.proxy.data.model.ProxyNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NodeLabels {
    private NodeLabels() {
    }

    public static ArrayList<String> labelsOf(List nodes) {
        ArrayList<String> labels = new ArrayList<>(nodes.size());
        Map<String, Integer> seen = new HashMap<>();
        for (Object item : nodes) {
            String id = ((ProxyNode) item).id;
            int count = seen.merge(id, 1, Integer::sum);
            labels.add(count == 1 ? id : id + " " + count);
        }
        return labels;
    }
}
