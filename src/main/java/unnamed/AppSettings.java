/*
 * The app's one settings store: a java.util.Properties kept in settings.properties in the app's
 * files dir (LocaleCache.loadLanguage reads the same file before this class is used). It is loaded
 * once, when the class is first used, and written back by save(). Callers read and write plain keys
 * through properties, with their own defaults: activeSubscriptionId "", adBlockEnabled true,
 * appLanguage "system", autoRedirect false, bypassCnEnabled true, bypassLanEnabled true,
 * dynamicNotification true, fallbackDirectEnabled false, nodesGridView true, overseasProxyEnabled
 * false, regionGroupsEnabled false, selectedNodeId "", smartActiveTag "", splitRulesEnabled true,
 * themeMode "light", useRawConfigEnabled false, and they write apiSecret, autoUpdateEnabled,
 * autoUpdateIntervalHours, coreKind, heroStyle and ruleFilesUpdatedAt. The typed values are read
 * through the getters below, each of which names its key and default. A setter that changes a
 * value saves the file at once; a caller that sets a key through properties calls save() itself.
 * Every member is static, so Java callers use the class or a value taken from INSTANCE or
 * instance, and Kotlin callers write AppSettings.name.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ixrerel.proxy.InterstellarApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    public static final AppSettings instance = INSTANCE;

    /**
     * The file behind the store, or null when the app's files dir is not known; the store then
     * starts empty and save() writes nothing.
     */
    private static final File file = settingsFile();
    public static final Properties properties = load();

    AppSettings() {
    }

    /**
     * settings.properties in the app's files dir. The app is the one that
     * InterstellarApplication.attachBaseContext publishes in its static field instance.
     */
    private static File settingsFile() {
        Context app = InterstellarApplication.instance;
        if (app == null) {
            Log.w("AppSettings", "no application context, settings are not stored");
            return null;
        }
        return new File(app.getFilesDir(), "settings.properties");
    }

    /**
     * A missing or unreadable file gives an empty store, so every key reads its default.
     */
    private static Properties load() {
        Properties props = new Properties();
        if (file != null && file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                props.load(in);
            } catch (IOException e) {
                Log.w("AppSettings", "cannot read " + file, e);
            }
        }
        return props;
    }

    /**
     * Writes every key to the file. A write error is logged and the values stay in memory.
     */
    public static void save() {
        if (file == null) {
            return;
        }
        synchronized (properties) {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(file)) {
                properties.store(out, null);
            } catch (IOException e) {
                Log.w("AppSettings", "cannot write " + file, e);
            }
        }
    }

    /**
     * Key coreKind, one of the CoreType kinds; default and unknown values give SINGBOX.
     */
    public static CoreType coreType() {
        String kind = properties.getProperty("coreKind", CoreType.SINGBOX.kind);
        for (CoreType type : CoreType.values()) {
            if (type.kind.equals(kind)) {
                return type;
            }
        }
        return CoreType.SINGBOX;
    }

    /**
     * Key coreVariant, a Variant name; default and unknown values give GoLibbox.
     */
    public static Variant coreVariant() {
        String name = properties.getProperty("coreVariant", Variant.GoLibbox.name());
        for (Variant variant : Variant.values()) {
            if (variant.name().equals(name)) {
                return variant;
            }
        }
        return Variant.GoLibbox;
    }

    /**
     * Key proxyMode, the mode name in lower case ("rule", "global", "direct"); default and unknown
     * values give RULE.
     */
    public static RouteMode proxyMode() {
        String name = properties.getProperty("proxyMode", "rule");
        for (RouteMode mode : RouteMode.values()) {
            if (mode.name().equalsIgnoreCase(name)) {
                return mode;
            }
        }
        return RouteMode.RULE;
    }

    /**
     * Key selectedTag, default "": the outbound the user picked, "auto", or "smart" while the app
     * picks the node itself (it then keeps its choice in smartActiveTag).
     */
    public static String selectedTag() {
        return properties.getProperty("selectedTag", "");
    }

    public static void setSelectedTag(String tag) {
        properties.setProperty("selectedTag", tag);
        save();
    }

    /**
     * The tag the config routes through: the selected tag, with "smart" replaced by
     * smartActiveTag, and "auto" when that leaves nothing.
     */
    public static String currentNodeName() {
        String tag = selectedTag();
        if (tag.equals("smart")) {
            tag = properties.getProperty("smartActiveTag", "");
        }
        return tag.trim().isEmpty() ? "auto" : tag;
    }

    /**
     * Key mixSubscriptions, default false: the nodes of all selected subscriptions are joined
     * instead of taking those of the active one.
     */
    public static boolean isMultiMode() {
        return Boolean.parseBoolean(properties.getProperty("mixSubscriptions", "false"));
    }

    /**
     * Key selectedSubscriptionIds, default empty: the ids of the subscriptions joined in mix mode.
     */
    public static Set<String> getSelectedIds() {
        return setValue("selectedSubscriptionIds");
    }

    public static void saveSelected(Set<String> ids) {
        putSet("selectedSubscriptionIds", ids);
        save();
    }

    /**
     * Key apiEndpoint, default "http://127.0.0.1:19090": the base URL of the core's Clash REST API.
     */
    public static String getEndpoint() {
        return properties.getProperty("apiEndpoint", "http://127.0.0.1:19090");
    }

    /**
     * Key apiSecret, default "": the secret of the Clash REST API, created once by ProxyOwner.
     */
    public static String apiSecret() {
        return properties.getProperty("apiSecret", "");
    }

    /**
     * Key launchCount, default 0; 0 means the app has not been set up yet.
     */
    public static int launchCount() {
        return intValue("launchCount", 0);
    }

    /**
     * Every stored key with its value.
     */
    public static Set<Map.Entry<Object, Object>> entries() {
        return properties.entrySet();
    }

    /**
     * Key tileActive, default false: whether the service runs, as the Quick Settings tile shows it.
     */
    public static void setTileActive(boolean active) {
        properties.setProperty("tileActive", String.valueOf(active));
        save();
    }

    /**
     * Key perAppEnabled, default false.
     */
    public static boolean isPerAppEnabled() {
        return Boolean.parseBoolean(properties.getProperty("perAppEnabled", "false"));
    }

    /**
     * Key perAppMode, default 0: 0 lets only the listed apps use the proxy, any other value lets
     * the listed apps bypass it.
     */
    public static int perAppMode() {
        return intValue("perAppMode", 0);
    }

    /**
     * Key perAppPackages, default empty: the package names the per-app mode lists.
     */
    public static Set<String> perAppPackages() {
        return setValue("perAppPackages");
    }

    public static void savePerAppPackages(Set<String> packages) {
        putSet("perAppPackages", packages);
        save();
    }

    /**
     * Key statsLevel, default 0; 0 turns the core's traffic statistics on.
     */
    public static int statsLevel() {
        return intValue("statsLevel", 0);
    }

    /**
     * Key packageFilter, default "".
     */
    public static String packageFilter() {
        return properties.getProperty("packageFilter", "");
    }

    /**
     * Key extraOption, default "": an extra option handed to the core as it is.
     */
    public static String extraOption() {
        return properties.getProperty("extraOption", "");
    }

    /**
     * Key disableMemoryLimit, default false.
     */
    public static boolean disableMemoryLimit() {
        return Boolean.parseBoolean(properties.getProperty("disableMemoryLimit", "false"));
    }

    /**
     * A value that is not a number reads as the default.
     */
    private static int intValue(String key, int defaultValue) {
        try {
            return Integer.parseInt(properties.getProperty(key, String.valueOf(defaultValue)).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * A set is stored as its elements joined by commas, in their order.
     */
    private static Set<String> setValue(String key) {
        Set<String> set = new LinkedHashSet<>();
        for (String item : properties.getProperty(key, "").split(",")) {
            if (!item.trim().isEmpty()) {
                set.add(item.trim());
            }
        }
        return set;
    }

    private static void putSet(String key, Set<String> set) {
        properties.setProperty(key, TextUtils.join(",", set));
    }
}
