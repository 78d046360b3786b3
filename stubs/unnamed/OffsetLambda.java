/*
 * Stands in for the target-value functions of an OffsetMeasureNode's animations, given the base
 * size (width in the high and height in the low 32 bits): kind 0 gives the size for a state (a
 * DurationUtils), kinds 1 and 2 the center and end offsets (a Measured). The stand-in runs no
 * enter or exit, so every state shows the content as visible: the full base size and no offset.
 */
package unnamed;

public final class OffsetLambda implements ValueTransform {
    public final OffsetMeasureNode node;
    public final long baseSize;
    public final int kind;

    public OffsetLambda(OffsetMeasureNode node, long baseSize, int kind) {
        this.node = node;
        this.baseSize = baseSize;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        if (kind == 0) {
            return new DurationUtils(baseSize);
        }
        return new Measured(0L);
    }
}
