/*
 * Stands in for a minified Compose foundation scroll state: r() tells whether the direction is
 * reversed, q() is the packed main-axis offset (two floats in one long), and m() the layout info
 * whose e is the orientation.
 */
package unnamed;

public interface u20 {
    Info m();

    boolean r();

    long q();

    final class Info {
        public final gh1 e;

        public Info(gh1 e) {
            this.e = e;
        }
    }
}
