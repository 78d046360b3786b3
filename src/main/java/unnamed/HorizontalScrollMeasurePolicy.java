/*
 * Measure policy for one child that may be wider than its slot. It measures the child, reports a
 * width no larger than qw.h of the incoming constraints, and places the child through PlaceBlock,
 * which receives this policy and the clamped width. Equality and hashing cover all four inputs, so
 * a policy built from the same scroll state, cursor, text and provider matches an earlier one.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class HorizontalScrollMeasurePolicy implements ConnectionFactory {
    public final TextScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final VisualTransformResult transformedText;
    public final Function0 textLayoutResultProvider;

    public HorizontalScrollMeasurePolicy(final TextScrollerPosition scrollerPosition, final int cursorOffset, final VisualTransformResult transformedText, final Function0 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }
    @Override
    public final MeasureResult create(final LayoutFactory measureScope2, final Measurable measurable, final long n) {
        long constraints = n;
        // When the child's Z for qw.g(n) already reaches qw.h(n), the constraints are rebuilt
        // through qw.a with 0 and Integer.MAX_VALUE, so the child is measured without that cap.
        // Otherwise the incoming constraints are used unchanged.
        if (measurable.Z(qw.g(n)) >= qw.h(n)) {
            constraints = qw.a(n, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        final lm1 placeable = measurable.e(constraints);
        // The layout width is clamped: a child whose e is 500 under a qw.h of 300 reports 300, and
        // the extra 200 is left to PlaceBlock. Height f passes through.
        final int min = Math.min(placeable.e, qw.h(n));
        final int f = placeable.f;
        return measureScope2.createLayout(min, f, MapsKt.emptyMap(), new PlaceBlock(this, measureScope2, placeable, min, 1));
    }

    @Override
    public final boolean equals(final Object o) {
        // scrollerPosition is compared by reference, the text with equals, and the provider with
        // equalsNullSafe.
        return this == o || (o instanceof HorizontalScrollMeasurePolicy && this.scrollerPosition == ((HorizontalScrollMeasurePolicy)o).scrollerPosition && this.cursorOffset == ((HorizontalScrollMeasurePolicy)o).cursorOffset && this.transformedText.equals(((HorizontalScrollMeasurePolicy)o).transformedText) && AppUtils.equalsNullSafe(this.textLayoutResultProvider, ((HorizontalScrollMeasurePolicy)o).textLayoutResultProvider));
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields with multiplier 31 through mixHash.
        return this.textLayoutResultProvider.hashCode() + (this.transformedText.hashCode() + ResourceText.mixHash(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31;
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
