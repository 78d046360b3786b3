/*
 * Stands in for the graphics-layer settings of a screen's scaffold box (ScaffoldContent builds
 * its layer block from them through ConfigLambda). Nothing is drawn, so it carries none; DEFAULT
 * is the plain layer.
 */
package unnamed;

public final class ScaffoldConfig {
    public static final ScaffoldConfig DEFAULT = new ScaffoldConfig();

    private ScaffoldConfig() {
    }
}
