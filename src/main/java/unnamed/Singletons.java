/*
 * Shared constants; the coroutine one: INTERCEPTOR_KEY is the key of a context's interceptor
 * (kotlin.coroutines.ContinuationInterceptor.Key), under which its dispatcher is found. STRINGS
 * is the localized string lookup: format(context, resId, args) is
 * LocalizedStrings.getLocalizedString.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class Singletons {
    public static final CoroutineContext.Key INTERCEPTOR_KEY = ContinuationInterceptor.Key;
    public static final Singletons STRINGS = new Singletons();

    public String format(Context context, int resId, Object... args) {
        return LocalizedStrings.INSTANCE.getLocalizedString(context, resId, args);
    }
}
