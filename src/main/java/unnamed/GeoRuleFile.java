/*
 * One geo data file the rule-file update fetches: name is what messages call it, file where it
 * goes and url where it is published (see GeoRuleUpdater).
 */
package unnamed;

import java.io.File;

public final class GeoRuleFile {
    public final String name;
    public final File file;
    public final String url;

    public GeoRuleFile(String name, File file, String url) {
        this.name = name;
        this.file = file;
        this.url = url;
    }
}
