/*
 * Stands in for the four functions of the slide animations of an enter/exit graphics-layer block:
 * kinds 0 and 2 give the spec of the enter and the exit slide for a segment (see SpecHolder),
 * kinds 1 and 3 the slide offset for a state. The stand-in runs no enter or exit, so the offset is
 * always 0 (a Measured).
 */
package unnamed;

public final class AlignmentLambda implements ValueTransform {
    public final Alignment alignment;
    public final LayoutInfo layoutInfo;
    public final int kind;

    public AlignmentLambda(Alignment alignment, LayoutInfo layoutInfo, int kind) {
        this.alignment = alignment;
        this.layoutInfo = layoutInfo;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind % 2 == 0) {
            return SpecHolder.offsetSpec.invoke(value);
        }
        return new Measured(0L);
    }
}
