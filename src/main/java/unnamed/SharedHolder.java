/*
 * The type of AppUtils.sharedHolder, a shared slot that starts empty. Nothing reads a member of
 * it, so it has none.
 */
package unnamed;

public final class SharedHolder {
}
