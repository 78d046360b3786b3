/*
 * Stands in for Compose UI's ScrollAxisRange under a minified name: b gives the maximum scroll
 * value.
 */
package unnamed;

public final class oy1 {
    public final lg0 b;

    public oy1(lg0 b) {
        this.b = b;
    }
}
