/*
 * Stands in for Compose UI's SemanticsNode under a minified name: d is its semantics node, d()
 * its layout coordinator and i(...) its children. The stand-in's tree is flat, so a node has no
 * children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class u12 {
    public final p12 d = new p12();
    private final ic1 coordinator = new ic1();

    public ic1 d() {
        return coordinator;
    }

    public List i(boolean includeReplaced, boolean includeFakes) {
        return new ArrayList<>();
    }
}
