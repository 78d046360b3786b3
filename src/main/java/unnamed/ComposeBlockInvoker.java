/*
 * Two-argument callback that passes the held composer, lambda and first argument to one of two
 * functions chosen by variant: 0 calls ComposeProgressLayout and any other value calls or0.F. The
 * second argument is never read.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeBlockInvoker implements CoroutineFunction2 {
   public final int variant;
   public final BlockState $composer;
   public final fs $lambda;
   public final int $resId;

   public ComposeBlockInvoker(BlockState composer, fs lambda, int resId, int variant) {
      this.variant = variant;
      this.$composer = composer;
      this.$lambda = lambda;
      this.$resId = resId;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.variant) {
         case 0:
            // resId | 1 sets its lowest bit before sm0.b0, and both branches return Unit.INSTANCE.
            AppUtils.ComposeProgressLayout(this.$composer, this.$lambda, (sh0)first, sm0.b0(this.$resId | 1));
            return Unit.INSTANCE;
         default:
            or0.F(this.$composer, this.$lambda, (sh0)first, sm0.b0(this.$resId | 1));
            return Unit.INSTANCE;
      }
   }
}
