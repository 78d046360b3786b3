/*
 * Stands in for the proxy core library (libbox), whose native build cannot be had here. Its
 * static entry points: setup records the base, working and temp paths and the log limit, setLocale
 * records the locale, checkConfig checks a config as the service would load it (see BoxService),
 * formatBytes formats a byte count, newService builds a stand-in service and
 * newStandaloneCommandClient returns a client that sends its commands to the running one.
 */
package io.nekohasekai.libbox;

import java.util.Locale;

public final class Libbox {
    static volatile String basePath;
    static volatile String workingPath;
    static volatile String tempPath;
    /** The most log lines a service keeps; 0 (setup not called) keeps all. */
    static volatile long logMaxLines;
    static volatile String locale;

    private Libbox() {
    }

    public static void setup(SetupOptions options) {
        basePath = options.basePath;
        workingPath = options.workingPath;
        tempPath = options.tempPath;
        logMaxLines = options.logMaxLines;
    }

    public static void setLocale(String localeId) {
        locale = localeId;
    }

    /** Throws with a message naming the first problem; see BoxService for what is checked. */
    public static void checkConfig(String configContent) throws Exception {
        new BoxService(configContent, null);
    }

    /** 1023 gives "1023 B", 1536 "1.5 KB", 5 * 1024 * 1024 "5.0 MB"; GB is the largest unit. */
    public static String formatBytes(long length) {
        if (length < 1024) {
            return length + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = length;
        int unit = -1;
        do {
            value /= 1024;
            unit++;
        } while (value >= 1024 && unit < units.length - 1);
        return String.format(Locale.ROOT, "%.1f %s", value, units[unit]);
    }

    /** The config is checked here, so a bad one fails before start. */
    public static BoxService newService(String configContent, PlatformInterface platformInterface) throws Exception {
        return new BoxService(configContent, platformInterface);
    }

    /** The client has no handler and is not connected; its commands go to the running service. */
    public static CommandClient newStandaloneCommandClient() {
        return new CommandClient(null, new CommandClientOptions());
    }
}
