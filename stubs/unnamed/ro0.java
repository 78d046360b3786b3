/*
 * Stands in for Compose animation's InfiniteTransition under a minified name: created once and
 * run on every composition through a(...). The stand-in animates nothing.
 */
package unnamed;

public final class ro0 {
    public void a(int changed, sh0 composer) {
    }
}
