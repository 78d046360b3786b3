/*
 * The live feeds a CommandSubscriber asks the proxy core's command server for. code is the
 * command number the core uses (libbox: 1 status, 2 groups, 3 clash mode); Outbounds has no
 * command of its own and is served by the groups feed.
 */
package unnamed;

public enum CommandType {
    Status(1),
    Groups(2),
    ClashMode(3),
    Outbounds(2);

    public final int code;

    CommandType(int code) {
        this.code = code;
    }
}
