/*
 * A class the minifier made of unrelated static helpers. So far: getCoreConfigDir, the directory
 * the cores' config files live under, which is the app's files dir, reached through the
 * application companion (InterstellarApplication.Companion).
 */
package unnamed;

import java.io.File;

public final class Dive {
    private Dive() {
    }

    public static File getCoreConfigDir(AppContext companion) {
        return AppContext.get().getFilesDir();
    }
}
