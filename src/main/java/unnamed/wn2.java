/*
 * Small HTTP helpers: a is the shared empty byte array, n the value of a hex digit (0-9, a-f,
 * A-F), or -1 for any other character.
 */
package unnamed;

public final class wn2 {
    public static final byte[] a = new byte[0];

    public static int n(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }
}
