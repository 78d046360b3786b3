/*
 * A class the minifier made of unrelated static helpers. wrap gives every component (the
 * application, activities, services) its base context in the language the user chose: the setting
 * appLanguage, "system" (the default) for no override, else a language tag list such as "de" or
 * "en-US,fr". The setting is read by LocaleCache.loadLanguage from settings.properties in the base
 * context's files dir, not through AppSettings, because the application wraps its base context
 * before it publishes itself and so before AppSettings can find that file; the value is kept in
 * LocaleCache.cachedLanguage, which a language change clears; relabel then gives a running activity's
 * resources the new language and composes its screen again. materialize stands in for Compose UI's Composer.materialize
 * under another descriptive name (see NodeHelpers): the modifier is given back as it is.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

public final class Resolver {
    private Resolver() {
    }

    public static Context wrap(Context base) {
        String language = LocaleCache.loadLanguage(base);
        if (language.equals("system")) {
            return base;
        }
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocales(LocaleList.forLanguageTags(language));
        return base.createConfigurationContext(config);
    }

    public static void relabel(Context activity) {
        String language = AppSettings.properties.getProperty("appLanguage", "system");
        Resources resources = activity.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocales(language.equals("system") ? LocaleList.getDefault()
                : LocaleList.forLanguageTags(language));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        Recomposer.invalidate();
    }

    public static ModifierChain materialize(sh0 composer, ModifierChain modifier) {
        return modifier;
    }
}
