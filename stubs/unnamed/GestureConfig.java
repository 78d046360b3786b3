/*
 * Stands in for the default press handler of Compose foundation's tap gesture detection (the
 * object GestureDefaults.config holds); nothing is read from it.
 */
package unnamed;

public final class GestureConfig {
}
