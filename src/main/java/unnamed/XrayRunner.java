/*
 * The running Xray engine: instance is set while one runs and null otherwise, which is how the
 * rule-file update (BackgroundTaskCoroutine case 4) tells whether Xray is running. restart reloads
 * the engine with the config that SubscriptionRepository.buildConfig last wrote to active.json
 * (ProxyOwner's node switch under Xray).
 */
package unnamed;

import com.ixrerel.proxy.InterstellarApplication;
import com.ixrerel.proxy.core.XrayCore;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class XrayRunner {
    public static volatile XrayRunner instance;

    /** The rates the tunnel's counters give while Xray runs. */
    public final TrafficMeter trafficStats = new TrafficMeter();

    public void restart() throws Exception {
        File filesDir = InterstellarApplication.instance.getFilesDir();
        XrayCore.stop();
        XrayCore.start(new File(filesDir, "xray"), FilesKt.readText(new File(filesDir, "active.json"), Charsets.UTF_8));
    }
}
