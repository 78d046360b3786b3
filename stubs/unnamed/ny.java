/*
 * Stands in for Compose foundation's LegacyTextFieldState under a minified name: f.r runs the
 * keyboard action for an IME action (E), which the stand-in does not handle (false).
 */
package unnamed;

public class ny {
    public static final class Actions {
        public final Runner r = new Runner();
    }

    public static final class Runner {
        public boolean E(int imeAction) {
            return false;
        }
    }

    public final Actions f = new Actions();
}
