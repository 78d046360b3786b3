/*
 * Stands in for Compose UI's TextForegroundStyle under a minified name: a is its alpha, b its
 * colour (a packed Color, see vp) and c its brush, null for a plain colour.
 */
package unnamed;

public interface zg2 {
    float a();

    long b();

    tk c();
}
