/*
 * Draws an icon: first a soft radial glow around the centre, then a 24-by-24-unit drawing fitted
 * into the smaller side of the area, centred, and scaled about the centre by a chosen logo factor.
 * The unit drawing is three brush paths plus one path built from the radius and offset fields, all
 * painted in the secondary colour. Each transform is undone in a finally block in reverse order,
 * so the caller's draw context is left as it was even if a draw call throws.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class PulseDrawLambda implements ValueTransform {
    public final boolean useFixedScale;
    public final float fixedScale;
    public final boolean useAltScale;
    public final float altScale;
    public final FloatStateHolder primaryColor;
    public final ShapePath primaryBrush;
    public final float alpha;
    public final float radius;
    public final float offset;
    public final FloatStateHolder secondaryColor;
    public final ShapePath secondaryBrush;
    public final ShapePath tertiaryBrush;

    public PulseDrawLambda(boolean useFixedScale, float fixedScale, boolean useAltScale, float altScale, FloatStateHolder primaryColor, ShapePath primaryBrush, float alpha, float radius, float offset, FloatStateHolder secondaryColor, ShapePath secondaryBrush, ShapePath tertiaryBrush) {
        this.useFixedScale = useFixedScale;
        this.fixedScale = fixedScale;
        this.useAltScale = useAltScale;
        this.altScale = altScale;
        this.primaryColor = primaryColor;
        this.primaryBrush = primaryBrush;
        this.alpha = alpha;
        this.radius = radius;
        this.offset = offset;
        this.secondaryColor = secondaryColor;
        this.secondaryBrush = secondaryBrush;
        this.tertiaryBrush = tertiaryBrush;
    }

    @Override
    public final Object invoke(Object drawScope) {
        ShapePath pulseFrameBrush = this.primaryBrush;
        float pulseFrameAlpha   = this.alpha;
        float pulseRingAlpha    = this.radius;
        float pulseDotAlpha     = this.offset;
        FloatStateHolder secondaryColor = this.secondaryColor;
        ShapePath ringBrush     = this.secondaryBrush;
        ShapePath dotBrush      = this.tertiaryBrush;

        DrawingScope drawScope2 = (DrawingScope) drawScope;
        // One design unit in pixels, so the 24-unit drawing fills the smaller side; a 48-by-36
        // area gives 36 / 24 = 1.5.
        float unitScale = SizeUtils.minDimension(drawScope2.getSize()) / 24f;
        // The packed size keeps width in the high 32 bits and height in the low 32; in the
        // 48-by-36 example this leaves (48 - 36) / 2 = 6 pixels each side horizontally and 0
        // vertically.
        float horizontalPad = (Float.intBitsToFloat((int) (drawScope2.getSize() >> 32)) - (24f * unitScale)) / 2f;
        float verticalPad = (Float.intBitsToFloat((int) (drawScope2.getSize() & 0xFFFFFFFFL)) - (24f * unitScale)) / 2f;
        float rippleRadius = SizeUtils.minDimension(drawScope2.getSize()) * 0.85f;
        // The glow fades from the primary colour at 0.35 alpha at the centre to fully transparent
        // at rippleRadius.
        Color2 color = new Color2(Color2.withAlpha(0.35f, ((Color2) this.primaryColor.getValue()).value));
        Color2 color2 = new Color2(Color2.TRANSPARENT);
        List gradientStops = CollectionsKt.listOf(new Color2[]{color, color2});
        long center = drawScope2.getCenter();
        drawScope2.drawCircle(new RadialGradientBrush(gradientStops, center, rippleRadius), rippleRadius, drawScope2.getCenter());
        // The fixed scale wins, then the alternate one, else 1, so with both flags false the icon
        // keeps its fitted size.
        float logoScale = this.useFixedScale ? this.fixedScale : (useAltScale ? altScale : 1f);

        long pivot = drawScope2.getCenter();
        // Size is saved here so that the final restoreState can reset both the canvas and the
        // size.
        DrawContextImpl outerContext = drawScope2.getDrawContext();
        long outerSize = outerContext.getSize();
        outerContext.getCanvas().save();
        try {
            outerContext.transform.scale(logoScale, logoScale, pivot);
            drawScope2.getDrawContext().transform.translate(horizontalPad, verticalPad);
            // The translate has no canvas save of its own, so the matching finally reverses it by
            // hand before the outer restore.
            try {
                DrawContextImpl iconContext = drawScope2.getDrawContext();
                long iconSize = iconContext.getSize();
                // Scaling about the origin after the padding translate maps design unit (0,0) to
                // the top-left of the centred square.
                iconContext.getCanvas().save();
                try {
                    iconContext.transform.scale(unitScale, unitScale, 0L);
                    DrawingScope.drawPathDefault(drawScope2, pulseFrameBrush, ((Color2) secondaryColor.getValue()).value, 0.0f, null, 60);

                    // Pivot points are packed as two float bit patterns: x in the high word, y in the low word
                    long ringPivot = (long) Float.floatToRawIntBits(8.5F) << 32 | Float.floatToRawIntBits(9.0F) & 0xffffffffL;
                    DrawContextImpl ringContext = drawScope2.getDrawContext();
                    long ringSize = ringContext.getSize();
                    // The pulseFrameAlpha value is used as a vertical scale about a pivot in
                    // design units, so the shape stretches up and down while the row at y 9 stays
                    // fixed.
                    ringContext.getCanvas().save();
                    try {
                        ringContext.transform.scale(1.0F, pulseFrameAlpha, ringPivot);
                        DrawingScope.drawPathDefault(drawScope2, ringBrush, ((Color2) secondaryColor.getValue()).value, 0.0f, null, 60);
                    } finally {
                        // Restoring here keeps this vertical scale from compounding onto the dot.
                        ringContext.getCanvas().restore();
                        ringContext.setSize(ringSize);
                    }

                    // Same vertical scale as the ring, but about a pivot further right.
                    long dotPivot = (long) Float.floatToRawIntBits(16.5F) << 32 | Float.floatToRawIntBits(9.0F) & 0xffffffffL;
                    DrawContextImpl dotContext = drawScope2.getDrawContext();
                    long dotSize = dotContext.getSize();
                    dotContext.getCanvas().save();
                    try {
                        dotContext.transform.scale(1.0F, pulseFrameAlpha, dotPivot);
                        DrawingScope.drawPathDefault(drawScope2, dotBrush, ((Color2) secondaryColor.getValue()).value, 0.0f, null, 60);
                    } finally {
                        dotContext.getCanvas().restore();
                        dotContext.setSize(dotSize);
                    }

                    // Rebuilt on every invoke from the radius and offset fields and drawn last, so
                    // it paints over the other shapes.
                    DrawingScope.drawPathDefault(drawScope2, MiscUtils.createPath(pulseRingAlpha, pulseDotAlpha), ((Color2) secondaryColor.getValue()).value, 0.0f, null, 60);
                } finally {
                    iconContext.getCanvas().restore();
                    iconContext.setSize(iconSize);
                }
            } finally {
                drawScope2.getDrawContext().transform.translate(-horizontalPad, -verticalPad);
            }
        } finally {
            DrawContextUtils.restoreState(outerContext, outerSize);
        }

        return Unit.INSTANCE;
    }
}
