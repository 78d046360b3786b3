/*
 * Stands in for Compose UI's MultiParagraph as a cursor anchor update reads it: the line count,
 * the line at a vertical position, a line's top and bottom, and the bounding boxes of the
 * characters of a packed range (see RangePacker), four floats each (left, top, right, bottom).
 * The stand-in lays out no text, so it has no implementation.
 */
package unnamed;

public abstract class ParagraphLayout {
    public final int lineCount;

    protected ParagraphLayout(int lineCount) {
        this.lineCount = lineCount;
    }

    public abstract void fillBoundingBoxes(long range, float[] boxes);

    public abstract int getLineForVertical(float y);

    public abstract float getLineTop(int line);

    public abstract float getLineBottom(int line);
}
