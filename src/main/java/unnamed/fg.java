/*
 * The HTTP request builder under another name (kind 3 of the merged ScrollCollection): p sets the
 * URL, l a header, f builds the request as a vu.
 */
package unnamed;

public final class fg extends ScrollCollection {
    public fg(int kind) {
        super(kind);
    }

    public fg p(String url) {
        url(url);
        return this;
    }

    public fg l(String name, String value) {
        header(name, value);
        return this;
    }

    public vu f() {
        return new vu(this.builder.build());
    }
}
