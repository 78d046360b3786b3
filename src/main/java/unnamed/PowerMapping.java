/*
 * Maps doubles through a power curve or its inverse, after clamping negatives to zero.
 */
package unnamed;

public final class PowerMapping implements DoubleMapping {
   public final int kind;
   public final double exponent;

   public PowerMapping(double exponent, int kind) {
      this.kind = kind;
      this.exponent = exponent;
   }

   // kind 0 applies the inverse power, any other kind the power itself; negative input is clamped to 0
   @Override
   public final double map(double value) {
      switch (this.kind) {
         case 0:
            if (value < 0.0) {
               value = 0.0;
            }

            // With exponent 2, kind 0 maps 9 to 3 and other kinds map 3 to 9, so the two kinds
            // undo each other for non-negative input.
            return Math.pow(value, 1.0 / this.exponent);
         default:
            if (value < 0.0) {
               value = 0.0;
            }

            return Math.pow(value, this.exponent);
      }
   }
}
