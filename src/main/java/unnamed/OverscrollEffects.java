package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

/**
 * Builds and keeps the four edge overscroll effects of a view lazily, tinting each with the given
 * color and sizing it from the stored packed size. Each getter creates its effect on first use and
 * returns the same instance after that. The static helpers report whether an effect is still
 * animating or, on API 31 and later, still stretched.
 */
public final class OverscrollEffects {
   public final Context context;
   public final int color;
   public EdgeEffect leftEffect;
   public EdgeEffect rightEffect;
   public EdgeEffect topEffect;
   public EdgeEffect bottomEffect;
   public EdgeEffect leftGlow;
   public EdgeEffect topGlow;
   public EdgeEffect rightGlow;
   public EdgeEffect bottomGlow;
   /**
    * Width and height packed in one long; 0 means no size is known yet, and new effects are then
    * left unsized.
    */
   public long size;

   public OverscrollEffects(Context context, int color) {
      this.context = context;
      this.color = color;
      this.size = 0L;
   }

   public static boolean isActive(EdgeEffect effect) {
      boolean active;
      if (effect == null) {
         active = false;
      } else {
         // An effect that is null or finished counts as inactive.
         active = effect.isFinished() ^ true;
      }

      return active;
   }

   public static boolean hasNonZeroDistance(EdgeEffect effect) {
      boolean nonZero;
      if (effect == null) {
         nonZero = false;
      } else {
         float distance;
         // Below API 31 the distance is always taken as 0, so the result is false.
         if (Build.VERSION.SDK_INT >= 31) {
            distance = EdgeEffectApi31.getDistance(effect);
         } else {
            distance = 0.0F;
         }

         nonZero = distance != 0.0F;
      }

      return nonZero;
   }

   public final EdgeEffect createEdgeEffect(EdgeOrientation orientation) {
      EdgeEffect effect;
      // API 31 and later use the platform factory; older versions use EdgeEffectCompat.
      if (Build.VERSION.SDK_INT >= 31) {
         effect = EdgeEffectApi31.create(this.context);
      } else {
         effect = new EdgeEffectCompat(this.context);
      }

      effect.setColor(this.color);
      long packedSize = this.size;
      // A size of 0 skips setSize, so an effect created before sizing keeps its default size.
      if (!DurationUtils.isEqual(packedSize, 0L)) {
         packedSize = this.size;
         // width in the high 32 bits, height in the low 32 bits
         if (orientation == EdgeOrientation.Vertical) {
            // Vertical effects take width then height; horizontal effects swap them, so a 100 x 40
            // size gives setSize(40, 100) for the left and right edges.
            effect.setSize((int)(packedSize >> 32), (int)(4294967295L & packedSize));
         } else {
            effect.setSize((int)(4294967295L & packedSize), (int)(packedSize >> 32));
         }
      }

      return effect;
   }

   public final EdgeEffect getRightEffect() {
      EdgeEffect effect = this.rightEffect;
      if (effect == null) {
         // The left and right edges use the horizontal orientation, and the top and bottom edges
         // the vertical one.
         effect = this.createEdgeEffect(EdgeOrientation.Horizontal);
         this.rightEffect = effect;
      }

      return effect;
   }

   public final EdgeEffect getTopEffect() {
      EdgeEffect effect = this.topEffect;
      if (effect == null) {
         effect = this.createEdgeEffect(EdgeOrientation.Vertical);
         this.topEffect = effect;
      }

      return effect;
   }

   public final EdgeEffect getBottomEffect() {
      EdgeEffect effect = this.bottomEffect;
      if (effect == null) {
         effect = this.createEdgeEffect(EdgeOrientation.Vertical);
         this.bottomEffect = effect;
      }

      return effect;
   }

   public final EdgeEffect getLeftEffect() {
      EdgeEffect effect = this.leftEffect;
      if (effect == null) {
         effect = this.createEdgeEffect(EdgeOrientation.Horizontal);
         this.leftEffect = effect;
      }

      return effect;
   }
}
