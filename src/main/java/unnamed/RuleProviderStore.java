/*
 * The rule-set files the configs can use from this device: the names of the files in the app's
 * rule-set dir (AppDirs.ruleSetDir), found once when the class is first used and again by
 * refresh(), which the view model calls when a core has started (the core may have fetched new
 * ones).
 */
package unnamed;

import com.ixrerel.proxy.InterstellarApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class RuleProviderStore {
    public static final List<String> providers = new ArrayList<>();

    static {
        refresh();
    }

    private RuleProviderStore() {
    }

    public static synchronized void refresh() {
        List<String> names = new ArrayList<>();
        if (InterstellarApplication.instance != null) {
            File[] files = AppDirs.ruleSetDir(InterstellarApplication.instance).listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        names.add(file.getName());
                    }
                }
            }
        }
        names.sort(null);
        synchronized (providers) {
            providers.clear();
            providers.addAll(names);
        }
    }
}
