/*
 * The app's working directories under filesDir: rule-set (the sing-box .srs rule sets), mihomo
 * and xray (each core's home with its geo data files). ensure creates the missing ones; it runs
 * at start-up (ExchangeScheduler.prepare) and before every config build. The constants are the
 * rule sets of RuleSetSource under the names the raw-config patcher uses.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class AppDirs {
    public static final RuleSetSource CATEGORY_ADS_ALL = RuleSetSource.ADS;
    public static final RuleSetSource GEOSITE_GEOLOCATION_NOT_CN = RuleSetSource.GEOLOCATION_NON_CN;
    public static final RuleSetSource GEOSITE_CN = RuleSetSource.GEOSITE_CN;
    public static final RuleSetSource GEOIP_CN = RuleSetSource.GEOIP_CN;

    private AppDirs() {
    }

    public static File ruleSetDir(Context context) {
        return new File(context.getFilesDir(), "rule-set");
    }

    public static void ensure(Context context) {
        File filesDir = context.getFilesDir();
        ruleSetDir(context).mkdirs();
        new File(filesDir, "mihomo").mkdirs();
        new File(filesDir, "xray").mkdirs();
    }
}
