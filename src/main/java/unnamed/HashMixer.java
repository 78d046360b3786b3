/*
 * The hashCode steps under their other names; each hands on to HashCodeUtils or does the same sum
 * for a boolean.
 */
package unnamed;

public final class HashMixer {
    public static int mixString(int result, int factor, String value) {
        return HashCodeUtils.addString(result, factor, value);
    }

    public static int mixBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }
}
