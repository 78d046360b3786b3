/*
 * Looks up string resources in the language the user chose, for code that runs outside a screen:
 * LocaleCache.getLocalizedString under the name some files use.
 */
package unnamed;

import android.content.Context;

public final class LocalizedStrings {
    public static final LocalizedStrings INSTANCE = new LocalizedStrings();

    private LocalizedStrings() {
    }

    public String getLocalizedString(Context context, int resId, Object... args) {
        return LocaleCache.Mode2.getLocalizedString(context, resId, args);
    }
}
