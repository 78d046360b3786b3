/*
 * Stands in for a minified helper bag of Compose and Room pieces. Y is a tween spec and V a spring
 * spec (animations end at once here, so both are plain specs); C is the glass-panel modifier of a
 * pill (its colours only decorate, nothing is drawn here, so the modifier is kept as it is); G
 * tells whether a semantics node is hidden (never, in the stand-in's flat tree). r closes a
 * statement after use, adding a failure on close to the one that ended the use.
 */
package unnamed;

public final class bw2 {
    private bw2() {
    }

    public static AnimSpec Y(int durationMillis, int mask, Object easing) {
        return new AnimSpec();
    }

    public static AnimSpec V(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new AnimSpec();
    }

    public static q71 C(q71 modifier, float radius, boolean isLight, long fill, long highlight, long outline) {
        return modifier;
    }

    public static boolean G(u12 node) {
        return false;
    }

    public static void r(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            if (cause == null) {
                throw closeFailure instanceof RuntimeException
                    ? (RuntimeException) closeFailure
                    : new IllegalStateException(closeFailure);
            }
            cause.addSuppressed(closeFailure);
        }
    }
}
