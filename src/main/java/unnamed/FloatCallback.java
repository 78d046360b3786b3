/*
 * Passes a non-NaN delta through the owner's transform, records whether the result moved forward
 * or backward, and returns it; a NaN delta returns 0 and leaves both flags as they were.
 */
package unnamed;

public final class FloatCallback implements FloatFunction {
   public final FlingState owner;

   public FloatCallback(FlingState owner) {
      this.owner = owner;
   }

   @Override
   public final float update(float delta) {
      if (Float.isNaN(delta)) {
         return 0.0F;
      } else {
         FlingState state = this.owner;
         float result = ((Number)state.transform.invoke(delta)).floatValue();
         // A result of exactly 0 sets both flags to false.
         state.forward.setValue(result > 0.0F);
         state.backward.setValue(result < 0.0F);
         return result;
      }
   }
}
