/*
 * A position (Compose's Offset) boxed as an object: two float coordinates packed into a long.
 */
package unnamed;

public final class BoxedOffset {
    public final long packedValue;

    public BoxedOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
