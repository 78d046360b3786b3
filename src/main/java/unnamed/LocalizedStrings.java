/*
 * Looks up string resources in the language the user chose (setting appLanguage: "system" or a
 * language tag list such as "zh" or "en-US,fr"), for code that runs outside a screen. The
 * language and the Resources for it are read once and kept in PlatformBridge.cachedLanguage and
 * localizedResources; clearing both makes the next lookup read the setting again. Arguments fill
 * the string's placeholders. This is LocaleCache.getLocalizedString, which cannot come into the
 * build yet.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

public final class LocalizedStrings {
    public static final LocalizedStrings INSTANCE = new LocalizedStrings();

    private LocalizedStrings() {
    }

    public String getLocalizedString(Context context, int resId, Object... args) {
        Resources resources;
        synchronized (this) {
            resources = PlatformBridge.localizedResources;
            if (resources == null) {
                String language = PlatformBridge.cachedLanguage;
                if (language == null) {
                    language = AppSettings.properties.getProperty("appLanguage", "system");
                    PlatformBridge.cachedLanguage = language;
                }
                resources = context.getResources();
                if (!language.equals("system")) {
                    Configuration config = new Configuration(resources.getConfiguration());
                    config.setLocales(LocaleList.forLanguageTags(language));
                    resources = context.createConfigurationContext(config).getResources();
                }
                PlatformBridge.localizedResources = resources;
            }
        }
        return resources.getString(resId, args);
    }
}
