/*
 * Stands in for Compose foundation's BringIntoViewRequester: it keeps the nodes attached to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntoViewRequester {
    public final List<IntoViewRequesterNode> nodes = new ArrayList<>();
}
