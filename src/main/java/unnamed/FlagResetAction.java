/*
 * Resets two mutable states in one of two patterns chosen by mode, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagResetAction implements Function0 {
   public final int mode;
   public final MutableValueState first;
   public final MutableValueState second;

   public FlagResetAction(MutableValueState first, MutableValueState second, int mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      // Mode 0 clears first and sets second to true; any other mode sets first to false and clears
      // second.
      switch(this.mode) {
      case 0:
         this.first.setValue((Object)null);
         this.second.setValue(true);
         return Unit.INSTANCE;
      default:
         this.first.setValue(false);
         this.second.setValue((Object)null);
         return Unit.INSTANCE;
      }
   }
}
