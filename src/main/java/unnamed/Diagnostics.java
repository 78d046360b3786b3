/*
 * Reports of cases the code does not expect: logUnexpected and warn only log, so the caller goes
 * on (it returns null or skips). The instance (kind 8) is held by LocaleCache's companion; nothing
 * is called on it.
 */
package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

public final class Diagnostics {
    public final int kind;

    public Diagnostics(int kind) {
        this.kind = kind;
    }

    public static void logUnexpected() {
        Log.w("Diagnostics", "unexpected case", new NoWhenBranchMatchedException());
    }

    public static void warn(String message) {
        Log.w("Diagnostics", message);
    }
}
