/*
 * Stands in for Compose's AnnotatedString under a minified name: f is its text.
 */
package unnamed;

public final class fc {
    public final String f;

    public fc(String f) {
        this.f = f;
    }
}
