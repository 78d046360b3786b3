/*
 * Stands in for (part of) Compose UI: a small constant value made of a kind, an optional payload
 * and an index (OffsetUtils defines Start and End with it). It only keeps what it is given.
 */
package unnamed;

public final class Corner {
    public final int kind;
    public final Object payload;
    public final int index;

    public Corner(int kind, Object payload, int index) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }
}
