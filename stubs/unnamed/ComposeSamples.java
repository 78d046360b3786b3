/*
 * Stands in for a library composable that wraps content (a composable lambda of the composer and
 * the changed flags). The stand-in adds no wrapping: drawSamples composes the content unless the
 * composer skips it, passing the content's own changed bits.
 */
package unnamed;

public final class ComposeSamples {
    private ComposeSamples() {
    }

    public static void drawSamples(ComposableLambda content, Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            content.e(composer, changed & 14);
        } else {
            composer.skipCurrentGroup();
        }
    }
}
