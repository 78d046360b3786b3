/*
 * A continuation that is also a coroutine stack frame: what ContinuationProxy resumes and reports
 * as its caller frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationDelegate<T> extends Continuation<T>, CoroutineStackFrame {
}
