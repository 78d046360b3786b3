/*
 * Function-reference object of arity 2 that creates a SemaphoreSegment from a segment id and the
 * previous segment; INSTANCE is the one shared reference.
 */
package unnamed;

public final class CreateSemaphoreSegmentFunction extends FunctionReferenceBase implements CoroutineFunction2 {
   public static final CreateSemaphoreSegmentFunction INSTANCE = new CreateSemaphoreSegmentFunction(2, SemaphoreFunctions.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   public CreateSemaphoreSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object id, Object previous) {
      // The id arrives boxed as a Number and is unboxed to long; the new segment's third argument
      // starts at 0.
      long segmentId = ((Number)id).longValue();
      SemaphoreSegment previousSegment = (SemaphoreSegment)previous;
      int segmentSize = SemaphoreFunctions.segmentSize;
      return new SemaphoreSegment(segmentId, previousSegment, 0);
   }
}
