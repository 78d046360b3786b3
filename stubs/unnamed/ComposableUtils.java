/*
 * Stands in for Compose UI's Popup as the code names it (Surface): a popup placed by a position
 * provider, dismissed through onDismissRequest. The stand-in shows popups inline: the content is
 * composed in place, inside a restart group, so its nodes join the tree where the popup is
 * called (et lists and clicks them like any other). Position provider and properties are unused.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposableUtils {
    private ComposableUtils() {
    }

    public static void Surface(Measurer positionProvider, Function0 onDismissRequest, StateHolder properties,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-830247068);
        content.e(composer, 0);
        composer.endRestartGroup();
    }
}
