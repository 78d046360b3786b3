/*
 * The four geo rule sets of the sing-box configs: ads (category-ads-all), sites outside China
 * (geosite-geolocation-!cn), sites in China (geosite-cn) and addresses in China (geoip-cn). Each
 * is a binary .srs file named after its tag in the rule-set directory (AppDirs), which the rule
 * file update fills; url is where the set is published, used by configs while that file is
 * missing. AppDirs and ExchangeScheduler name the same constants.
 */
package unnamed;

import java.io.File;

public enum RuleSetSource {
    ADS("category-ads-all", "https://raw.githubusercontent.com/SagerNet/sing-geosite/rule-set/category-ads-all.srs"),
    GEOLOCATION_NON_CN("geosite-geolocation-!cn",
            "https://raw.githubusercontent.com/SagerNet/sing-geosite/rule-set/geosite-geolocation-!cn.srs"),
    GEOSITE_CN("geosite-cn", "https://raw.githubusercontent.com/SagerNet/sing-geosite/rule-set/geosite-cn.srs"),
    GEOIP_CN("geoip-cn", "https://raw.githubusercontent.com/SagerNet/sing-geoip/rule-set/geoip-cn.srs");

    public final String tag;
    public final String url;

    RuleSetSource(String tag, String url) {
        this.tag = tag;
        this.url = url;
    }

    /** The local copy: rule-set/TAG.srs under the app's files directory. */
    public File file() {
        return new File(AppDirs.ruleSetDir(AppCompanion.getContext()), tag + ".srs");
    }
}
