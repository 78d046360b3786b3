/*
 * Stands in for androidx.work.impl.WorkDatabase (work-runtime, an AAR that is not on the class
 * path): the Room database WorkManager keeps its work in. The code only names the type.
 */
package androidx.work.impl;

public abstract class WorkDatabase {
}
