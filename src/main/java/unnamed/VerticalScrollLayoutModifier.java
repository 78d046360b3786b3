/*
 * Measure policy for a vertically scrolling text field. The child is measured with no height
 * limit, the reported height is capped at the incoming maximum, and placement is handed to
 * VerticalScrollPlacement. Equality and hashing cover the scroller position, cursor offset,
 * transformed text and layout-result provider, so two instances built from the same inputs compare
 * equal.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class VerticalScrollLayoutModifier implements ConnectionFactory {
    public final TextScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final VisualTransformResult transformedText;
    public final Function0 textLayoutResultProvider;

    public VerticalScrollLayoutModifier(TextScrollerPosition scrollerPosition, int cursorOffset,
            VisualTransformResult transformedText, Function0 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MeasureResult create(LayoutFactory factory, Measurable measurable, long constraints) {
        // Measure the child with an unbounded maximum height
        Placeable placeable = measurable.measure(Constraints.copyDefault(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // Example: a child measuring 500 px tall under a 300 px maximum gives a 300 px layout,
        // while the placeable itself stays 500 px and the overflow is left to the placement.
        int height = Math.min(placeable.height, Constraints.getMaxHeight(constraints));
        int width = placeable.width;
        // The placement receives this instance, so it has access to scrollerPosition,
        // cursorOffset, transformedText and textLayoutResultProvider when it places the child.
        VerticalScrollPlacement placement = new VerticalScrollPlacement(this, placeable, height);
        return factory.layout(width, height, MapsKt.emptyMap(), placement);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerticalScrollLayoutModifier)) return false;
        VerticalScrollLayoutModifier that = (VerticalScrollLayoutModifier) other;
        // scrollerPosition is compared by reference, transformedText with equals, and the provider
        // through AppUtils.areEqual.
        return this.scrollerPosition == that.scrollerPosition &&
                this.cursorOffset == that.cursorOffset &&
                this.transformedText.equals(that.transformedText) &&
                AppUtils.areEqual(this.textLayoutResultProvider, that.textLayoutResultProvider);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with a multiplier of 31, in the same order that equals checks them.
        int result = scrollerPosition.hashCode() * 31;
        result = CommonHelpers.hashInt(cursorOffset, result, 31);
        result = (transformedText.hashCode() + result) * 31;
        return textLayoutResultProvider.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + scrollerPosition + ", " +
                "cursorOffset=" + cursorOffset + ", transformedText=" + transformedText + ", " +
                "textLayoutResultProvider=" + textLayoutResultProvider + ")";
    }
}
