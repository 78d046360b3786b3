/*
 * Stands in for Compose UI's SemanticsPropertyKey under a minified name: a key by its name.
 */
package unnamed;

public final class c22 {
    public final String name;

    public c22(String name) {
        this.name = name;
    }
}
