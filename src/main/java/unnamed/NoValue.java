/*
 * MARKER stands for "no value seen yet" in a collector's LastValueHolder, so that the first value,
 * null included, always passes.
 */
package unnamed;

public final class NoValue {
    public static final Object MARKER = new Object();
}
