/*
 * A member of an OutboundGroup: its tag, its type (a group type when the member is itself a
 * group, else the outbound's type or empty), the last measured delay in ms (0 when none) and the
 * time of that measurement (0 when none).
 */
package unnamed;

public final class OutboundNode {
    public final String name;
    public final String type;
    public final int delay;
    public final long testedAt;

    public OutboundNode(String name, String type, int delay, long testedAt) {
        this.name = name;
        this.type = type;
        this.delay = delay;
        this.testedAt = testedAt;
    }

    /**
     * A member read from a config file, which holds no measurement.
     */
    public OutboundNode(String name, String type) {
        this(name, type, 0, 0L);
    }
}
