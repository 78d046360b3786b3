/*
 * Downloads the geo data files of the cores (geosite/geoip .dat and .metadb for Xray and mihomo,
 * the .srs rule sets for sing-box). fileRule names a file at a given place, ruleSetRule the local
 * copy of a RuleSetSource (named after its tag). update fetches one file over HTTP: through the
 * running core's local proxy when coreRunning (the SOCKS client for Xray, the HTTP one otherwise,
 * see HttpClients), else directly. The body goes to a temporary file beside the target that then
 * replaces it, so a failed download leaves the old file as it was; any failure (an error status
 * included) is thrown. The setting ruleFilesBaseUrl, when set, points every download at that base
 * URL with the file's own path (a mirror). updating is true while an update of the rule files
 * runs (ViewModelAction 9); the settings screen shows progress instead of the action then.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class GeoRuleUpdater {
    public static final GeoRuleUpdater INSTANCE = new GeoRuleUpdater();
    public static final MutableStateFlow<Boolean> updating = StateFlowKt.MutableStateFlow(false);

    private GeoRuleUpdater() {
    }

    public GeoRuleFile fileRule(String name, File file, String url) {
        return new GeoRuleFile(name, file, url);
    }

    public GeoRuleFile ruleSetRule(RuleSetSource source, String url) {
        return new GeoRuleFile(source.tag + ".srs", source.file(), url);
    }

    public static void update(GeoRuleFile rule, boolean coreRunning) throws IOException {
        OkHttpClient client;
        if (!coreRunning) {
            client = HttpClients.directClient.getValue();
        } else if (AppSettings.coreType() == CoreType.XRAY) {
            client = HttpClients.xrayClient.getValue();
        } else {
            client = HttpClients.proxyClient.getValue();
        }
        File target = rule.file;
        target.getParentFile().mkdirs();
        File temp = new File(target.getPath() + ".tmp");
        String base = AppSettings.properties.getProperty("ruleFilesBaseUrl", "").replaceAll("/+$", "");
        String url = base.isEmpty() ? rule.url : base + URI.create(rule.url).getRawPath();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new IOException("cannot replace " + target);
        }
    }
}
