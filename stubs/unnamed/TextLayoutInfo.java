/*
 * Stands in for Compose UI's TextLayoutResult as a cursor anchor update reads it: the paragraphs,
 * the packed size (width in the high, height in the low 32 bits), the cursor rectangle at an
 * offset, the direction of the bidi run there, and a line's left and right. The stand-in lays out
 * no text, so it has no implementation.
 */
package unnamed;

public abstract class TextLayoutInfo {
    public final ParagraphLayout paragraphs;
    public final long size;

    protected TextLayoutInfo(ParagraphLayout paragraphs, long size) {
        this.paragraphs = paragraphs;
        this.size = size;
    }

    public abstract Bounds getCursorRect(int offset);

    public abstract BidiDirection getBidiRunDirection(int offset);

    public abstract float getLineLeft(int line);

    public abstract float getLineRight(int line);
}
