/*
 * A frame of a coroutine's stack, as debuggers walk it: kotlin.coroutines.jvm.internal
 * .CoroutineStackFrame. getStackTraceElement answers null (no source position), as for frames
 * that record none.
 */
package unnamed;

public interface CoroutineStackFrame extends kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
