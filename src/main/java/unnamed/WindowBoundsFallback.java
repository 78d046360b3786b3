/*
 * Gives the size a layout takes when none is known: a packed pair of floats (width in the upper
 * 32 bits, height in the lower), both NaN for "unspecified".
 */
package unnamed;

public interface WindowBoundsFallback {
    long getUnspecifiedSize();
}
