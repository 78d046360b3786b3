/*
 * Stands in for (part of) Compose animation: the animation a size animation runs (AnimData pairs
 * it with its start size and compares it by reference). getValue is the value it has reached
 * (ThrottledAction reads a Measured offset from it); null until one is set.
 */
package unnamed;

public class AnimSpec {
    public Object value;

    public Object getValue() {
        return value;
    }
}
