/*
 * A class the minifier made of unrelated static helpers. So far: hashInt, a step outlined from a
 * data class's hashCode that adds an int field's hash to the running result and multiplies the
 * sum by the factor (31 at the call site); filesDir, the app's files dir, reached through the
 * application companion (InterstellarApplication.Companion).
 */
package unnamed;

import java.io.File;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static int hashInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static File filesDir(AppContext companion) {
        return AppContext.get().getFilesDir();
    }
}
