/*
 * Stands in for Compose UI's Paint under a minified name: k sets its colour (a packed Color).
 */
package unnamed;

public final class z7 {
    public long color;

    public void k(long color) {
        this.color = color;
    }
}
