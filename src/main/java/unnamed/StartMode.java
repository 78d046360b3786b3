/*
 * How a launched coroutine starts, under a short name for kotlinx.coroutines.CoroutineStart:
 * UNDISPATCHED runs it in the caller's thread up to its first suspension. start is the real value
 * that Coroutines.launch hands on.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public enum StartMode {
    UNDISPATCHED(CoroutineStart.UNDISPATCHED);

    public final CoroutineStart start;

    StartMode(CoroutineStart start) {
        this.start = start;
    }
}
