/*
 * The permit pool of a latency test run: acquire before a node is measured, release afterwards, so
 * only as many measurements as it has permits run at once. It is a kotlinx.coroutines Semaphore
 * under the name the test jobs (LatencyTestJob, PortMapUpdater, SubscriptionProbe) give it.
 */
package unnamed

import kotlinx.coroutines.sync.Semaphore

class LatencyTester(permits: Int) : Semaphore by Semaphore(permits)
