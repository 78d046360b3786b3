/*
 * Stands in for part of the Compose runtime: rememberSaveable(inputs, init, composer) remembers
 * what init makes, and makes it again when one of the inputs changes. Nothing is saved across a
 * recreation of the activity: the stand-in keeps no saved-instance state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SaveableUtils {
    public static Object rememberSaveable(Object[] inputs, Function0 init, UiComposer composer) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == EmptyMarker.EMPTY) {
            remembered = init.invoke();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }
}
