/*
 * Writes a node's plugin options into the Clash plugin-opts map, one entry per option under the key
 * it was parsed with. kind is the number the call site picked (1).
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;

public final class OptionsJsonLambda implements wg0 {
    public final Map options;
    public final int kind;

    public OptionsJsonLambda(Map options, int kind) {
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object h(Object map) {
        ((Map) map).putAll(this.options);
        return Unit.INSTANCE;
    }
}
