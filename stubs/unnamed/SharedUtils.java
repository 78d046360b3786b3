/*
 * Stands in for a merged bag of Compose UI helpers. colorToArgb is Color.toArgb (the ARGB int in
 * the packed colour's upper half, see Color2); rectangleShape is RectangleShape; requireCoordinator
 * gives the node coordinator of a node, whose layer the stand-in never draws, so invalidating it
 * does nothing. runScoped (coroutineScope around a ScopedBlock) runs nothing in the stand-in and
 * returns Unit.
 */
package unnamed;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static final b42 rectangleShape = Shapes.rounded(0.0f);

    public static int colorToArgb(long color) {
        return (int) (color >>> 32);
    }

    public static Coordinator requireCoordinator(NodeDelegate node, int kind) {
        return new Coordinator();
    }

    public static Object runScoped(ScopedBlock block) {
        return kotlin.Unit.INSTANCE;
    }

    /** A node coordinator; nothing is drawn, so its layer needs no invalidation. */
    public static final class Coordinator {
        public void invalidateLayer() {
        }
    }
}
