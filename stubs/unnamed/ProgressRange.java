/*
 * Stands in for Compose UI's ProgressBarRangeInfo: the current value within a range.
 * indeterminate is the one instance for a progress without a known value.
 */
package unnamed;

public final class ProgressRange {
    public static final ProgressRange indeterminate = new ProgressRange(0.0f, new Span(0.0f, 0.0f));

    public final float current;
    public final Span range;

    public ProgressRange(float current, Span range) {
        this.current = current;
        this.range = range;
    }

    /** A closed float range. */
    public static final class Span {
        public final float startValue;
        public final float endValue;

        public Span(float startValue, float endValue) {
            this.startValue = startValue;
            this.endValue = endValue;
        }
    }
}
