package unnamed;

/**
 * Wraps a measure policy with a one-entry cache keyed on two long values and a layout direction.
 */
public final class CachingMeasurer implements Measurer {
   public DurationUtils cachedKey1;
   /**
    * Direction used for the cached result; it must match exactly for a cache hit.
    */
   public LayoutDirection cachedGranularity;
   public DurationUtils cachedKey2;
   public Measured cachedResult;
   public final MeasurePolicy delegate;

   public CachingMeasurer(MeasurePolicy delegate) {
      this.delegate = delegate;
   }

   @Override
   public final long measureCached(MeasureScope scope, long key1, LayoutDirection direction, long key2) {
      // Returns the cached value only when both keys and the direction match the last call;
      // calling with (A, Ltr, B) twice computes once, while changing any one part recomputes.
      Measured cached = this.cachedResult;
      if (cached != null) {
         DurationUtils key = this.cachedKey1;
         boolean matches = false;
         if (key != null) {
            matches = DurationUtils.isEqual(key.value, key1);
         }

         if (matches && this.cachedGranularity == direction) {
            key = this.cachedKey2;
            if (key != null) {
               matches = DurationUtils.isEqual(key.value, key2);
            } else {
               matches = false;
            }

            if (matches) {
               return cached.value;
            }
         }
      }

      // Every miss replaces the single stored entry, so alternating between two inputs misses
      // every time.
      long result = this.delegate.measure(scope, key1, direction, key2);
      this.cachedKey1 = new DurationUtils(key1);
      this.cachedGranularity = direction;
      this.cachedKey2 = new DurationUtils(key2);
      this.cachedResult = new Measured(result);
      return result;
   }
}
