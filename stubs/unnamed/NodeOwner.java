/*
 * Stands in for Compose UI's Owner (the host of the node tree) as a node asks for it: E asks it to
 * measure and lay out again. The stand-in's node tree is plain, so nothing is laid out and NONE
 * does nothing; requireOwner gives a node's owner, which is NONE here.
 */
package unnamed;

public interface NodeOwner {
    NodeOwner NONE = () -> {
    };

    void E();

    static NodeOwner requireOwner(ov0 node) {
        return NONE;
    }
}
