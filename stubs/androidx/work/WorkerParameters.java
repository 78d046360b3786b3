/*
 * Stands in for androidx.work.WorkerParameters (work-runtime, an AAR that is not on the class
 * path): what WorkManager hands a worker's constructor. The stand-in's work takes no input, so it
 * carries nothing.
 */
package androidx.work;

public final class WorkerParameters {
}
