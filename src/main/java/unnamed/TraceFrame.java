/*
 * One frame of a composition trace shown with a composition error (a library internal,
 * MultiTask 10): the group's index, its source information when known, and the index of the
 * source call it came from.
 */
package unnamed;

public final class TraceFrame {
    public final int index;
    public final String sourceInfo;
    public final Integer sourceIndex;

    public TraceFrame(int index, String sourceInfo, Integer sourceIndex) {
        this.index = index;
        this.sourceInfo = sourceInfo;
        this.sourceIndex = sourceIndex;
    }
}
