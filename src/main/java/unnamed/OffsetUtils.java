package unnamed;

/**
 * Defines two shared Corner constants and a helper that sanitizes packed offsets.
 */
public abstract class OffsetUtils {
   public static final Corner Start = new Corner(3, (Object)null, 0);
   public static final Corner End = new Corner(3, (Object)null, 1);

   // replaces NaN components with zero
   public static final long sanitizeOffset(long packed) {
      float x;
      if (Float.isNaN(Velocity.component1(packed))) {
         x = 0.0F;
      } else {
         x = Velocity.component1(packed);
      }

      float y;
      if (Float.isNaN(Velocity.component2(packed))) {
         y = 0.0F;
      } else {
         y = Velocity.component2(packed);
      }

      // Rebuilds the offset from the two cleaned components, so (NaN, 3) becomes (0, 3).
      return OffsetKt.offsetOf(x, y);
   }
}
