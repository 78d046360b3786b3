/*
 * Hooks between the settings screen and the running activity. themeListener and
 * languageListener are set by the activity and called after the theme mode or the app language
 * was saved, so that it shows the new choice (null while no activity listens). optionsOf gives a
 * fixed list of choices, in order, so that a picked index maps to its stored value;
 * singletonList gives a one-element list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ActivityHooks {
    public static Function0 themeListener;
    public static Function0 languageListener;

    private ActivityHooks() {
    }

    public static List optionsOf(String[] options) {
        return Arrays.asList(options);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
