/*
 * Measures and places one child of an enter/exit transition. Lookahead passes measure the child
 * and store its packed size in lastOffset. Other passes, when scrollableCheck returns true,
 * animate start, center and end values from that stored size and place the child with their
 * combined offsets; otherwise the child is placed plainly. cachedResult is chosen once per
 * transition and dropped when the transition settles.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class OffsetMeasureNode extends BaseNode {
    public LongTriFunction cachedResult;
    public TransitionState scrollState;
    public AnimatedTransition startOffset;
    public AnimatedTransition centerOffset;
    public AnimatedTransition endOffset;
    public Alignment alignment;
    public LayoutInfo layoutInfo;
    public Function0 scrollableCheck;
    public ParamsHolder paramsHolder;
    /**
     * Width in the high 32 bits and height in the low 32, from the last lookahead pass; otherwise
     * the unset marker assigned in the constructor or onReset.
     */
    public long lastOffset;
    public final OffsetMeasurer startMeasurer;
    public final OffsetMeasurer endMeasurer;

    public OffsetMeasureNode(TransitionState scrollState, AnimatedTransition startOffset, AnimatedTransition centerOffset, AnimatedTransition endOffset, Alignment alignment, LayoutInfo layoutInfo, Function0 function0, ParamsHolder paramsHolder) {
        this.scrollState = scrollState;
        this.startOffset = startOffset;
        this.centerOffset = centerOffset;
        this.endOffset = endOffset;
        this.alignment = alignment;
        this.layoutInfo = layoutInfo;
        this.scrollableCheck = function0;
        this.paramsHolder = paramsHolder;
        this.lastOffset = -9223372034707292160L;
        ConstraintsUtils.create(0, 0, 0, 0, 15);
        this.startMeasurer = new OffsetMeasurer(this, 0);
        this.endMeasurer = new OffsetMeasurer(this, 1);
    }

    @Override
    public final void onReset() {
        // With the marker restored, the next animated pass uses the freshly measured size as its
        // base.
        this.lastOffset = -9223372034707292160L;
    }

    public final LongTriFunction resolveCachedResult() {
        if (this.scrollState.getTransition().isBetween(EnterExitState.PreEnter, EnterExitState.Visible)) {
            TransitionDirection direction = this.layoutInfo.direction;
            return null;
        }
        TransitionDirection direction = this.layoutInfo.direction;
        return null;
    }

    @Override
    public final MeasureResult measure(LayoutFactory factory, Measurable measurable, long constraints) {
        // Matching current and target states mean the transition has settled, so the alignment is
        // dropped; otherwise it is resolved once and kept until the states match again.
        if (this.scrollState.currentState() == this.scrollState.targetState.getValue()) {
            this.cachedResult = null;
        } else if (this.cachedResult == null) {
            LongTriFunction result = resolveCachedResult();
            if (result == null) {
                // A null from resolveCachedResult falls back to TopStart, so an alignment is
                // always present while a transition is under way.
                result = PlatformBridge.TopStart;
            }
            this.cachedResult = result;
        }
        
        if (factory.isLookahead()) {
            Placeable placeable = measurable.measure(constraints);
            // For a 100x50 child this is (100L << 32) | 50; masking the height stops a
            // sign-extended int from overwriting the width bits.
            long packedDims = (long) placeable.width << 32 | placeable.height & 0xFFFFFFFFL;
            this.lastOffset = packedDims;
            return factory.createLayout((int) (packedDims >> 32), (int) (packedDims & 0xFFFFFFFFL), MapsKt.emptyMap(), new MeasureBlock(placeable, 3));
        }
        
        // The flag is read on every non-lookahead pass, and false skips all animations.
        if (((Boolean) this.scrollableCheck.invoke()).booleanValue()) {
            ParamsHolder params = this.paramsHolder;
            AnimatedTransition enter = params.enter;
            AnimatedTransition exit = params.exit;
            TransitionState state = params.state;
            Alignment alignment = params.alignment;
            LayoutInfo info = params.layoutInfo;
            AnimatedTransition size = params.size;
            AnimatedValue enterVal = enter != null ? enter.animate(new AlignmentLambda(alignment, info, 0), new AlignmentLambda(alignment, info, 1)) : null;
            AnimatedValue exitVal = exit != null ? exit.animate(new AlignmentLambda(alignment, info, 2), new AlignmentLambda(alignment, info, 3)) : null;
            
            if (state.currentState() == EnterExitState.PreEnter) {
                TransitionDirection dir = info.direction;
            } else {
                TransitionDirection dir = info.direction;
            }
            
            AnimatedValue sizeVal = size != null ? size.animate(SpecHolder.sizeSpec, new LayoutBlock(null, alignment, info, 3)) : null;
            LayoutBlock block = new LayoutBlock(enterVal, exitVal, sizeVal, 2);
            Placeable placeable = measurable.measure(constraints);
            long packedDims = (long) placeable.width << 32 | placeable.height & 0xFFFFFFFFL;
            
            // Base for all three offset lambdas: the lookahead size when one is recorded, else the
            // size just measured.
            long baseValue = !DurationUtils.isEqual(this.lastOffset, -9223372034707292160L) ? this.lastOffset : packedDims;
            
            AnimatedTransition startT = this.startOffset;
            AnimatedValue startVal = startT != null ? startT.animate(this.startMeasurer, new OffsetLambda(this, baseValue, 0)) : null;
            // The start value, or the measured size when there is no start transition, adjusts the
            // constraints; the high and low halves of the result become the reported width and
            // height.
            long newConstraints = ConstraintsUtils.addOffset(constraints, startVal != null ? ((DurationUtils) startVal.getValue()).packedValue : packedDims);
            
            long centerVal = 0;
            AnimatedTransition centerT = this.centerOffset;
            if (centerT != null) {
                AnimatedValue val = centerT.animate(SpecHolder.offsetSpec, new OffsetLambda(this, baseValue, 1));
                centerVal = ((Measured) val.getValue()).packedSize;
            }
            
            long endVal = 0;
            AnimatedTransition endT = this.endOffset;
            if (endT != null) {
                AnimatedValue val = endT.animate(this.endMeasurer, new OffsetLambda(this, baseValue, 2));
                endVal = ((Measured) val.getValue()).packedSize;
            }
            
            LongTriFunction cached = this.cachedResult;
            // With no cached alignment the offset is 0, leaving only the end value in finalOffset.
            long offset = cached != null ? cached.calculate(baseValue, newConstraints, LayoutDirection.Ltr) : 0;
            long finalOffset = Measured.addOffsets(offset, endVal);
            
            // Placement receives the child, the combined offset, the center value and the block
            // holding the enter, exit and size values.
            return factory.createLayout((int) (newConstraints >> 32), (int) (newConstraints & 0xFFFFFFFFL), MapsKt.emptyMap(), new PlacementLambda(placeable, finalOffset, centerVal, block));
        }
        
        Placeable placeable = measurable.measure(constraints);
        return factory.createLayout(placeable.width, placeable.height, MapsKt.emptyMap(), new MeasureBlock(placeable, 4));
    }
}
