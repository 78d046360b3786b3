/*
 * Steps that R8 outlined from data classes' hashCode and toString. combine, mix, b
 * and c add a field's hash to the running result and multiply the sum by the given factor (31 at
 * every call site); appendPairs appends four texts in order; appendField appends a packed colour's
 * text (Color2.describe) and then the next label.
 */
package unnamed;

public final class HashFunctions {
    public static int combine(int result, int factor, long value) {
        return HashCodeUtils.addLong(result, factor, value);
    }

    public static int combine(int result, int factor, boolean value) {
        return HashMixer.mixBoolean(result, factor, value);
    }

    public static int mix(int result, int factor, long value) {
        return combine(result, factor, value);
    }

    public static int b(int result, int factor, String value) {
        return HashCodeUtils.addString(result, factor, value);
    }

    public static int c(int result, int factor, boolean value) {
        return combine(result, factor, value);
    }

    public static void appendPairs(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static void appendField(long color, StringBuilder builder, String label) {
        builder.append(Color2.describe(color)).append(label);
    }
}
