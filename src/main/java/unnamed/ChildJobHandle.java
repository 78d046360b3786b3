/*
 * Links a JobSupport parent to the job this node is attached to. When invoked, it reports the
 * attached job to parent.parentCancelled, and it forwards child cancellation to the attached job.
 * isOnCancelling always returns true.
 */
package unnamed;

import kotlinx.coroutines.JobSupport;

/**
 * Job node that forwards cancellation between its own job and the linked job.
 */
public final class ChildJobHandle extends JobNode implements ChildHandle {
  public final JobSupport parent;

  public ChildJobHandle(JobSupport parent) {
    this.parent = parent;
  }

  @Override
  public final boolean childCancelled(Throwable cause) {
    return getJob().childCancelled(cause);
  }

  @Override
  public final boolean isOnCancelling() {
    return true;
  }

  @Override
  public final void invoke(Throwable cause) {
    parent.parentCancelled(getJob());
  }
}
