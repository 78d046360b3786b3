/*
 * Measures a layout by passing scope, measurable and constraints to a replaceable measureBlock.
 */
package unnamed;

public final class LayoutModifierImpl extends ModifierNode implements LayoutModifier {
   public ComposableFunction3 measureBlock;

   @Override
   public final MeasureResult measure(LayoutFactory scope, Measurable measurable, long constraints) {
      ComposableFunction3 block = this.measureBlock;
      // The packed long is wrapped in a Constraints object before it is passed as an argument to
      // the block.
      Object constraintsValue = new Constraints(constraints);
      return (MeasureResult)block.d(scope, measurable, constraintsValue);
   }

   @Override
   public String toString() {
      return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
   }
}
