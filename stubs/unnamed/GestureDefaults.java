/*
 * Stands in for the holder of Compose foundation's tap gesture defaults: config is the default
 * press handler.
 */
package unnamed;

public final class GestureDefaults {
    public static final GestureConfig config = new GestureConfig();

    private GestureDefaults() {
    }
}
