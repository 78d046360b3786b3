/*
 * The job that Coroutines.launch (and with it zi.C and Builders.launch) returns: the real job of
 * the launched coroutine, seen as a us0 so that the minified members work on it. Every Job member
 * hands on to that job.
 */
package unnamed

import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalForInheritanceCoroutinesApi::class)
class LaunchedJob(private val job: Job) : us0, Job by job
