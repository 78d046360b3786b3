/*
 * Static one-line forwarders to Android graphics, text and view calls: building a blend-mode color
 * filter, finding text-run cursor positions, setting RenderNode scale, translation and clipping,
 * and turning off force-dark on a view.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.text.TextPaint;
import android.view.View;

public abstract class RenderNodeCompat {
    public static BlendModeColorFilter createBlendFilter(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }

    public static int nextTextRunCursor(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        // The context runs from 0 to contextEnd, left to right, and the cursor option is
        // Paint.CURSOR_BEFORE relative to offset.
        return textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, Paint.CURSOR_BEFORE);
    }

    public static int previousTextRunCursor(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        // Same context as above, but the option is Paint.CURSOR_AFTER relative to offset.
        return textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, Paint.CURSOR_AFTER);
    }

    public static void applyScaleY(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }

    public static void applyTranslationY(RenderNode renderNode, float f) {
        renderNode.setTranslationY(f);
    }

    public static void applyClipToBounds(RenderNode renderNode, boolean z) {
        renderNode.setClipToBounds(z);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void noOp() {
    }
}
