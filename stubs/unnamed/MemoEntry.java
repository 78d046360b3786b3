/*
 * Stands in for one cached item content of a lazy layout (see MemoCache): the cache it belongs to,
 * the context hash and content type it was made for, its key, and the content lambda, built on
 * first use.
 */
package unnamed;

public final class MemoEntry {
    public final MemoCache owner;
    public final int contextHash;
    public final Object key;
    public final Object parameter;
    public ContentLambda content;

    public MemoEntry(MemoCache owner, int contextHash, Object key, Object parameter) {
        this.owner = owner;
        this.contextHash = contextHash;
        this.key = key;
        this.parameter = parameter;
    }
}
