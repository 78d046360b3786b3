/*
 * Stands in for androidx.work.ExistingPeriodicWorkPolicy (work-runtime, an AAR that is not on the
 * class path): what enqueueUniquePeriodicWork does when work of that name exists. UPDATE keeps
 * the existing work's timing and gives it the new request.
 */
package androidx.work;

public enum ExistingPeriodicWorkPolicy {
    UPDATE
}
