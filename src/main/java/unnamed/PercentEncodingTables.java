/*
 * Tables for percent-encoding: HEX_DIGITS holds the upper-case hex digits, ALPHANUMERIC tells for
 * each character up to 'z' whether it is an ASCII letter or digit (kept as it is).
 */
package unnamed;

public final class PercentEncodingTables {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    public static final boolean[] ALPHANUMERIC = new boolean[123];

    static {
        for (char c = '0'; c <= '9'; c++) {
            ALPHANUMERIC[c] = true;
        }
        for (char c = 'A'; c <= 'Z'; c++) {
            ALPHANUMERIC[c] = true;
            ALPHANUMERIC[c + 32] = true;
        }
    }
}
