package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Paint brush that builds a shader from the draw size and reuses it until the size changes.
 */
public abstract class ShaderBrush extends DrawModifier {
   /**
    * Holds the shader last built; null until a specified size arrives, and cleared again when the
    * size is unspecified.
    */
   public ShaderCache shaderCache;
   // packed NaN width and height: no size yet
   public long lastSize = 9205357640488583168L;

   /**
    * Subclasses return the shader for the given packed size; it is called only when that size
    * differs from the one last used.
    */
   public abstract Shader createShader(long size);

   @Override
   public final void applyToPaint(float alpha, long size, DrawContext context) {
      Paint paint = (Paint)context.paint;
      ShaderCache cache = this.shaderCache;
      Object currentShader = null;
      // Rebuilds only when there is no cache or the size differs from lastSize; a repeat call with
      // the same size keeps the old shader.
      if (cache == null || !SizeKt.isSameSize(this.lastSize, size)) {
         if (SizeKt.isUnspecified(size)) {
            this.shaderCache = null;
            this.lastSize = 9205357640488583168L;
            cache = null;
         } else {
            cache = this.shaderCache;
            if (cache == null) {
               cache = new ShaderCache(12, false);
               this.shaderCache = cache;
            }

            cache.shader = this.createShader(size);
            this.shaderCache = cache;
            this.lastSize = size;
         }
      }

      // Forces the paint color to the default so that the shader, not a leftover color, sets what
      // is drawn.
      if (!ColorUtilsKt.colorEquals(ColorKt.Color(paint.getColor()), Color2.defaultColor)) {
         context.setColor(Color2.defaultColor);
      }

      Shader contextShader = (Shader)context.shader;
      if (cache != null) {
         currentShader = (Shader)cache.shader;
      }

      // Sets the shader only when it differs from the one the context holds, so repeat draws at
      // the same size skip the call; an unspecified size sets it to null.
      if (!AppUtils.equalsNullSafe(contextShader, currentShader)) {
         Shader shader;
         if (cache != null) {
            shader = (Shader)cache.shader;
         } else {
            shader = null;
         }

         context.shader = shader;
         paint.setShader(shader);
      }

      // Compares the paint alpha, scaled from 0..255 to 0..1, with the requested alpha, so 255
      // matches 1.0 and needs no update.
      if (paint.getAlpha() / 255.0F != alpha) {
         context.setAlpha(alpha);
      }

   }
}
