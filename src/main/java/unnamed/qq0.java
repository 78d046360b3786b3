/*
 * The minified kotlin.ranges.IntProgression: the ints from first to last by step. Its text is
 * "first..last" for step 1 (an IntRange) and "first..last step n" otherwise.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class qq0 {
    public final int first;
    public final int last;
    public final int step;

    public qq0(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public String toString() {
        return step == 1 ? new IntRange(first, last).toString()
                : IntProgression.Companion.fromClosedRange(first, last, step).toString();
    }
}
