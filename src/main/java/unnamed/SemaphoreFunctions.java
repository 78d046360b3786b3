/*
 * Holder of the semaphore settings: segmentSize is the number of cells in a semaphore segment,
 * the system property kotlinx.coroutines.semaphore.segmentSize or 16, as kotlinx.coroutines reads
 * it.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class SemaphoreFunctions {
    public static final int segmentSize =
            SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
}
