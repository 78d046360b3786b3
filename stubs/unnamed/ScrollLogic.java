/*
 * Stands in for Compose foundation's scrolling logic of one scrollable: it turns a distance on
 * the scroll axis into an offset and back (toOffset, offsetToFloat), flips a distance when the
 * direction is reversed (reverse) and scrolls by an offset for a source, giving back the offset
 * used (scrollBy). The stand-in has no scrollable content behind it, so a scroll uses all of
 * the offset it is given.
 */
package unnamed;

public final class ScrollLogic {
    public final boolean vertical;
    public final boolean reverseDirection;
    public final Object source;

    public ScrollLogic(boolean vertical, boolean reverseDirection, Object source) {
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
        this.source = source;
    }

    public long toOffset(float distance) {
        return vertical ? Utils.packFloats(0.0F, distance) : Utils.packFloats(distance, 0.0F);
    }

    public float offsetToFloat(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset : offset >>> 32));
    }

    public float reverse(float distance) {
        return reverseDirection ? -distance : distance;
    }

    public long scrollBy(Object source, long offset, int kind) {
        return offset;
    }
}
