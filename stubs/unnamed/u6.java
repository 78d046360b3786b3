/*
 * Stands in for a minified Compose UI holder of shared measure policies; h is the policy of a
 * layout without children of its own (drawCard).
 */
package unnamed;

public final class u6 {
    public static final u51 h = new u51() {
    };

    private u6() {
    }
}
