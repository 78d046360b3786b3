/*
 * Stands in for (part of) Compose scrolling: a scroll delta in, the consumed delta out
 * (FloatCallback).
 */
package unnamed;

public interface FloatFunction {
    float update(float delta);
}
