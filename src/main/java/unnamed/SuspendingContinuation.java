package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that keeps the latest result and re-enters its owner's state machine, passing
 * itself so the owner can read label and result.
 */
public final class SuspendingContinuation extends ContinuationImpl {
   public Object value;
   public Object result;
   public int label;
   public final StateMachine owner;

   public SuspendingContinuation(StateMachine owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      // The null first argument, with this continuation, makes process continue from the recorded
      // label instead of starting afresh.
      return this.owner.process((Object)null, this);
   }

   /**
    * The re-entry OwnerContinuation calls with a value, an argument and itself; this copy keeps no
    * state machine behind it, so it completes with Unit.
    */
   public Object process(long value, Object argument, Continuation completion) {
      return Unit.INSTANCE;
   }
}
