/*
 * A lambda of no arguments whose body is picked by kind. Kind 16 is the default of the palette
 * local AppTheme.colors: a screen composed outside AppTheme gets the light colour set of the
 * selected palette.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IndexedLambda implements Function0 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return AppTheme.colorSchemeFor(false);
    }
}
