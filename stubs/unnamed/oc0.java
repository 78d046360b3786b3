/*
 * Stands in for the minified state of the pull-refresh progress indicator that drawIndicator draws:
 * the distance pulled so far, as a fraction of the threshold.
 */
package unnamed;

public final class oc0 {
    public float fraction;
}
