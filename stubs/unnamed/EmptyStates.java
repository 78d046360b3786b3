/*
 * Part of the Compose UI stand-in for the app's screens: message shows one centred line of text
 * where a list has nothing to show.
 */
package unnamed;

public final class EmptyStates {
    private static final LayoutPolicy CENTER = new LayoutPolicy(Alignments.boxCenter, false);

    private EmptyStates() {
    }

    public static void message(String text, UiComposer composer, int changed) {
        Emit.leaf(composer, 1025434150, CENTER, null, text);
    }
}
