/*
 * Stands in for the model of a status layout (AppUtils.ComposeStatusLayout): it has a flow of
 * statuses, of which initialStatus is the one shown before the first arrives.
 */
package unnamed;

public interface StatusModel {
    Object getInitialStatus();
}
