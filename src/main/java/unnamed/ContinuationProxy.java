package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Continuation that forwards resumes to a delegate but reports its own coroutine context.
 */
public final class ContinuationProxy implements Continuation, CoroutineStackFrame {
   public final ContinuationDelegate delegate;
   public final CoroutineContext context;

   public ContinuationProxy(ContinuationDelegate delegate, CoroutineContext context) {
      this.delegate = delegate;
      this.context = context;
   }

   @Override
   public final CoroutineContext getContext() {
      // Returns the context given at construction, not the delegate's.
      return this.context;
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      // The delegate serves as the caller frame for stack walking.
      return this.delegate;
   }

   @Override
   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }
}
