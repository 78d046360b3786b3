/*
 * The scope a press handler runs in (Compose's press gesture scope); DelayedWaiter hands it to the
 * handler unchanged.
 */
package unnamed;

public final class PressGestureScope {
}
