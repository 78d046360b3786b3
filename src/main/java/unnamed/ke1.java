/*
 * A position (Compose's Offset) boxed as an object: two float coordinates packed into a long.
 */
package unnamed;

public final class ke1 {
    public final long packedValue;

    public ke1(long packedValue) {
        this.packedValue = packedValue;
    }
}
