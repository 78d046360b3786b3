/*
 * Holder for a value supplied under a LocalKey, with flags for static provision and overriding, a
 * mutation policy, and a pending flag that starts true.
 */
package unnamed;

public final class ProvidedValue {
   public final boolean canOverride;
   public final LocalKey key;
   public boolean isPending;
   public final boolean isStatic;
   public final EqualityPolicy mutationPolicy;
   public final Object value;

   public ProvidedValue(LocalKey key, Object value, boolean isStatic, EqualityPolicy mutationPolicy, boolean canOverride) {
      this.key = key;
      this.isStatic = isStatic;
      this.mutationPolicy = mutationPolicy;
      this.canOverride = canOverride;
      this.value = value;
      this.isPending = true;
   }

   public final Object getValue() {
      Object result;
      // Static entries report null even when a value was stored. A non-static entry with a null
      // value is reported through RuntimeErrors.report and then NoReturn.signal; the return null
      // after it is reached only if that call returns.
      if (this.isStatic) {
         result = null;
      } else {
         Object current = this.value;
         if (current == null) {
            RuntimeErrors.report("Unexpected form of a provided value");
            NoReturn.signal();
            return null;
         }

         result = current;
      }

      return result;
   }
}
