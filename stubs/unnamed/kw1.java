/*
 * Stands in for a minified typed key: a name paired with a descriptor (createTypedKey).
 */
package unnamed;

public final class kw1 {
    public final String a;
    public final et0 b;

    public kw1(String a, et0 b) {
        this.a = a;
        this.b = b;
    }
}
