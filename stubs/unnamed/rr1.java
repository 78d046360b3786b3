/*
 * Stands in for Material's PullRefreshDefaults under a minified name: c is the refresh threshold
 * in dp.
 */
package unnamed;

public final class rr1 {
    public static final float c = 80.0F;

    private rr1() {
    }
}
