/*
 * The traffic figures a subscription server sends in its subscription-userinfo header: bytes
 * uploaded, downloaded and allowed in total, and the expiry in epoch seconds; 0 where the header
 * gives none.
 */
package unnamed;

public final class SubscriptionUserInfo {
    public final long upload;
    public final long download;
    public final long total;
    public final long expire;

    public SubscriptionUserInfo(long upload, long download, long total, long expire) {
        this.upload = upload;
        this.download = download;
        this.total = total;
        this.expire = expire;
    }
}
