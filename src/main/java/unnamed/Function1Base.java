/*
 * Base class of hand-written lambda classes: kotlin.jvm.internal.Lambda, which records the arity
 * (1 for the visitors, 2 for the recomposition lambda that extend it).
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class Function1Base extends Lambda {
    protected Function1Base(int arity) {
        super(arity);
    }
}
