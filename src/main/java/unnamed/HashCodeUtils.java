/*
 * Steps of a data class's hashCode: adds a field's hash to the running result and multiplies the
 * sum by the given factor (31 at every call site).
 */
package unnamed;

public final class HashCodeUtils {
    public static int addString(int result, int factor, String value) {
        return (result + value.hashCode()) * factor;
    }

    public static int addLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }
}
