/*
 * A hashCode step for an int field: adds the value's hash to the running result and multiplies the
 * sum by the factor. The value comes first.
 */
package unnamed;

public final class HashCombiner {
    public static int c(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }
}
