/*
 * Stands in for the model of a progress layout (AppUtils.ComposeProgressLayout): while active it
 * reports a progress, of which progressState is the current one.
 */
package unnamed;

public interface ProgressModel {
    boolean isActive();

    Object getProgressState();
}
