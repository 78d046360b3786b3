/*
 * Stands in for the Compose UI modifier node that a PairSerializer element fills with its two
 * functions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PairNode extends ModifierNode {
    public Function1 first;
    public Function1 second;
}
