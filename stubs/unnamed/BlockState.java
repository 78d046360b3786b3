/*
 * Stands in for the state of a block with progress that ComposeBlockInvoker lays out: it is the
 * model of AppUtils.ComposeProgressLayout (a ProgressModel) and of or0.F.
 */
package unnamed;

public interface BlockState extends ProgressModel {
}
