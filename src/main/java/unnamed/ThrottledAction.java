package unnamed;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

/**
 * Callback that uses a fixed offset on its target, chosen by kind: draw a faded rectangle, draw an
 * arc, or move an animatable.
 */
public final class ThrottledAction implements ValueTransform {
   public final int kind;
   public final long offset;
   public final Object target;

   /**
    * This constructor always sets kind 2, which runs the default branch in invoke.
    */
   public ThrottledAction(Animatable target, long offset) {
      this.kind = 2;
      this.target = target;
      this.offset = offset;
   }

   public ThrottledAction(long offset, FloatStateHolder target, int kind) {
      this.kind = kind;
      this.offset = offset;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch (kind) {
         case 0: {
            DrawScope scope = (DrawScope)value;
            // Clamps the state value to 0..1 before using it as alpha, so 1.3 draws as 1.0 and
            // -0.2 as 0.
            float alpha = RangesKt.coerceIn(((Number)((FloatStateHolder)target).getValue()).floatValue(), 0.0F, 1.0F);
            DrawScope.drawRect$default(scope, this.offset, 0L, alpha, 118);
            break;
         }
         case 1: {
            DrawScope scope = (DrawScope)value;
            scope.getClass();
            float progress = ((Number)((FloatStateHolder)target).getValue()).floatValue();
            // Draws an arc from 270 degrees using the state's progress value and a stroke width of
            // 2 converted to pixels.
            DrawScope.drawArc$default(scope, this.offset, progress, 270.0F, 0L, 0L, 0.0F, new PathEffect(scope.toPx(2.0F), 0.0F, 1, 0, 26), 880);
            break;
         }
         default:
            ((Animatable)target).setValue(Measured.offsetBy(((Measured)((AnimSpec)value).getValue()).value, this.offset));
            ((Animatable)target).onFinished.invoke();
      }

      return unit;
   }
}
