/*
 * Applies one text style change to a TextPaint both when text is drawn and when it is measured, so
 * measured widths match what is painted. The kind field decides how the opaque value is read: kind
 * 0 casts it to a font feature settings String, and any other kind casts it to a Typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
	// 0: value is a font feature settings string, otherwise a Typeface
	public final int kind;
	public final Object value;
    
    public FontSpan(int i, Object obj) {
		this.kind = i;
		this.value = obj;
	}
	@Override
	public final void updateDrawState(TextPaint tp) {
		int i = this.kind;
		Object obj = this.value;
		switch (i) {
			case 0:
				tp.setFontFeatureSettings((String) obj);
				return;
			default:
				tp.setTypeface((Typeface) obj);
				return;
		}
	}
	@Override
	public final void updateMeasureState(TextPaint tp) {
		int i = this.kind;
		Object obj = this.value;
		switch (i) {
			case 0:
				tp.setFontFeatureSettings((String) obj);
				return;
			default:
				tp.setTypeface((Typeface) obj);
				return;
		}
	}
}
