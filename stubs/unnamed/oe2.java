/*
 * Stands in for Compose foundation's text context-menu builder under a minified name: a holds the
 * items and a() marks a separator between groups, which the stand-in does not show.
 */
package unnamed;

public class oe2 {
    public final v91 a = new v91();

    public void a() {
    }
}
