/*
 * Replays an IndicatorRenderer.render call with the captured modifier, anchors, alpha, mode and
 * elevation, taking the Composer from its first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawCommand implements Function2 {
  public final ChainableOp base;
  public final long anchorA;
  public final float alphaA;
  public final long anchorB;

  public final float elevation;
  public final int mode;

  public DrawCommand(ChainableOp base, long anchorA, float alphaA, long anchorB, int mode, float elevation, int i) {
    this.base = base;
    this.anchorA = anchorA;
    this.alphaA = alphaA;
    this.anchorB = anchorB;
    this.mode = mode;
    this.elevation = elevation;
  }

  @Override
  public final Object invoke(Object t, Object num) {
    Composer composer = (Composer) t;
    ((Integer) num).intValue();

    // The changed flags come from a fixed constant rather than any stored value, so every
    // invocation passes the same bits.
    int updated = ComposerKt.updateChangedFlags(7 | 384);
    IndicatorRenderer.render(base, anchorA, alphaA, anchorB, mode, elevation, composer, updated);
    return Unit.INSTANCE;
  }
}
