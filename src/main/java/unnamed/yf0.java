/*
 * One row of SQLite's foreign-key list: e is the key's id, g the local column and h the
 * referenced column.
 */
package unnamed;

public final class yf0 {
    public final int e;
    public final String g;
    public final String h;

    public yf0(int e, String g, String h) {
        this.e = e;
        this.g = g;
        this.h = h;
    }
}
