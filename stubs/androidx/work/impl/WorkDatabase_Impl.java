/*
 * Stands in for WorkManager's Room-generated database class (androidx.work.impl.WorkDatabase_Impl),
 * which the copy of Room's table observation (ProxyTaskCoroutine kind 19) names as its tracker's
 * database. It holds nothing.
 */
package androidx.work.impl;

public class WorkDatabase_Impl extends WorkDatabase {
}
