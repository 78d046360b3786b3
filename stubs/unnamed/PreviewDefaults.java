/*
 * Stands in for the scope singleton (a layout scope instance) that a composable lambda's content
 * is given as its receiver by ComposeLambdaWrapper; the stand-in measures nothing, so the scope has
 * no members.
 */
package unnamed;

public final class PreviewDefaults {
    public static final PreviewDefaults INSTANCE = new PreviewDefaults();

    private PreviewDefaults() {
    }
}
