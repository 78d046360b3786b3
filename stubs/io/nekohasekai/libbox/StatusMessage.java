/*
 * Stands in for the proxy core library's (libbox) status message, one snapshot of the running
 * service: its open connections and the bytes they sent and received.
 */
package io.nekohasekai.libbox;

public final class StatusMessage {
    private final int connectionsOut;
    private final long uplinkTotal;
    private final long downlinkTotal;

    StatusMessage(int connectionsOut, long uplinkTotal, long downlinkTotal) {
        this.connectionsOut = connectionsOut;
        this.uplinkTotal = uplinkTotal;
        this.downlinkTotal = downlinkTotal;
    }

    public int getConnectionsOut() {
        return connectionsOut;
    }

    public long getUplinkTotal() {
        return uplinkTotal;
    }

    public long getDownlinkTotal() {
        return downlinkTotal;
    }
}
