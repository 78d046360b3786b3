/*
 * Stands in for the scope Compose gives a scaffold's content (BoxScope with the insets the
 * content should leave free). The stand-in measures nothing, so the scope has no members; INSTANCE
 * is the one a scaffold hands to its content.
 */
package unnamed;

public final class ScreenState {
    public static final ScreenState INSTANCE = new ScreenState();

    private ScreenState() {
    }
}
