/*
 * Replays an icon render call with its captured arguments. Variant 0 treats target as a VectorIcon
 * and calls renderVector; any other variant treats it as a PainterIcon and calls renderPainter.
 * The first argument must be the Composer. The second must be an Integer, and its value is unboxed
 * but not otherwise used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InvokeAdapter implements Function2 {
  public final int variant;
  public final Object target;
  public final String name;
  public final ChainableOp block;
  public final long id;
  public final int flags;

  public InvokeAdapter(Object target, String name, ChainableOp block, long id, int flags, int variant) {
    this.variant = variant;
    this.target = target;
    this.name = name;
    this.block = block;
    this.id = id;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object t, Object num) {
    int variant = this.variant;
    Object target = this.target;
    switch (variant) {
      case 0: {
        VectorIcon icon = (VectorIcon) target;
        Composer composer = (Composer) t;
        ((Integer) num).intValue();

        // Both branches set bit 1 on the stored flags and pass them through updateChangedFlags
        // before the render call receives them.
        int updated = ComposerKt.updateChangedFlags(flags | 1);
        IconRenderer.renderVector(icon, name, block, id, composer, updated);
        return Unit.INSTANCE;
      }
      default: {
        PainterIcon icon = (PainterIcon) target;
        Composer composer = (Composer) t;
        ((Integer) num).intValue();

        int updated = ComposerKt.updateChangedFlags(flags | 1);
        IconRenderer.renderPainter(icon, name, block, id, composer, updated);
        return Unit.INSTANCE;
      }
    }
  }
}
