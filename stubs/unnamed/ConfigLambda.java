/*
 * Stands in for a graphics-layer block of Compose UI (the block a LambdaElement keeps): given the
 * layer scope it would apply config to it. kind tells which layer block of the minified class it
 * is (4: a screen scaffold's). Nothing is drawn, so applying changes nothing.
 */
package unnamed;

import kotlin.Unit;

public final class ConfigLambda implements wg0 {
    public final int kind;
    public final ScaffoldConfig config;

    public ConfigLambda(int kind, ScaffoldConfig config) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public Object h(Object layerScope) {
        return Unit.INSTANCE;
    }
}
