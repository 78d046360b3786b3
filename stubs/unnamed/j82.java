/*
 * Stands in for Compose UI's SolidColor brush under a minified name: one packed colour.
 */
package unnamed;

public final class j82 {
    public final long color;

    public j82(long color) {
        this.color = color;
    }
}
