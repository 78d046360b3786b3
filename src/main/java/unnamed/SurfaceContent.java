package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Recomposition lambda that calls Surface again with its captured arguments.
 */
public final class SurfaceContent extends Function1Base implements CoroutineFunction2 {
   public final Measurer measurer;
   public final Function0 onEvent;
   public final StateHolder state;
   /**
    * Changed flags captured from the original call; invoke sets their lowest bit before passing
    * them on.
    */
   public final int changed;
   public final int changedFlags;
   public final ComposableLambda content;

   public SurfaceContent(Measurer measurer, Function0 onEvent, StateHolder state, ComposableLambda content, int changed, int changedFlags) {
      super(2);
      this.measurer = measurer;
      this.onEvent = onEvent;
      this.state = state;
      this.content = content;
      this.changed = changed;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // updateChangedFlags is applied to changed with bit 1 set, while changedFlags is passed
      // unchanged.
      ComposableUtils.Surface(this.measurer, this.onEvent, this.state, this.content, composer, ComposerKt.updateChangedFlags(this.changed | 1), this.changedFlags);
      return Unit.INSTANCE;
   }
}
