/*
 * Stands in for the proxy core library's (libbox) outbound group item: a member of a group with its
 * type and the delay in ms of its last URL test (0 before any).
 */
package io.nekohasekai.libbox;

public final class OutboundGroupItem {
    private final String tag;
    private final String type;
    private final int urlTestDelay;

    OutboundGroupItem(String tag, String type, int urlTestDelay) {
        this.tag = tag;
        this.type = type;
        this.urlTestDelay = urlTestDelay;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public int getURLTestDelay() {
        return urlTestDelay;
    }
}
