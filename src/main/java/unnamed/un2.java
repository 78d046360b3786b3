/*
 * Tables for percent-encoding: a holds the upper-case hex digits, b tells for each character up to
 * 'z' whether it is an ASCII letter or digit (kept as it is).
 */
package unnamed;

public final class un2 {
    public static final char[] a = "0123456789ABCDEF".toCharArray();
    public static final boolean[] b = new boolean[123];

    static {
        for (char c = '0'; c <= '9'; c++) {
            b[c] = true;
        }
        for (char c = 'A'; c <= 'Z'; c++) {
            b[c] = true;
            b[c + 32] = true;
        }
    }
}
