package unnamed;

/**
 * Shared cubic Bezier easing curves built once at class load.
 */
public abstract class Easings {
   public static final CubicBezierEasing Ease = new CubicBezierEasing(0.25F, 0.1F, 0.25F, 1.0F);
   public static final CubicBezierEasing Decelerate = new CubicBezierEasing(0.2F, 0.8F, 0.2F, 1.0F);

   static {
      // This third curve is built and not stored.
      new CubicBezierEasing(0.42F, 0.0F, 0.58F, 1.0F);
   }
}
