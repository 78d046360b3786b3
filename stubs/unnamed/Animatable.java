/*
 * Stands in for the animated value a popup offset animation moves (ThrottledAction kind 2): the
 * value it was last set to (value) and what to run once it is set (onFinished).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Animatable {
    public Object value;
    public Function0 onFinished;

    public void setValue(Object value) {
        this.value = value;
    }
}
