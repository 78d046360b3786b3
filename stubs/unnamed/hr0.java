/*
 * Stands in for Compose foundation's IntervalList.Interval under a minified name: a is the index
 * where the span starts and c its content, which gives the key factory (getKey) and the
 * content-type factory (a).
 */
package unnamed;

public final class hr0 {
    public final int a;
    public final Content c;

    public hr0(int a, Content c) {
        this.a = a;
        this.c = c;
    }

    public interface Content {
        wg0 getKey();

        wg0 a();
    }
}
