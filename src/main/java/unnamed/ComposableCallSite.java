package unnamed;

import kotlin.Unit;

/**
 * Recomposition lambda that calls one of five composables, chosen by kind, with the captured
 * content and lambda.
 */
public final class ComposableCallSite implements CoroutineFunction2 {
   public final int kind;
   public final ChainableOp content;
   public final ComposableLambda composer;
   public final int changed;

   public ComposableCallSite(ChainableOp content, ComposableLambda composer, int changed, int kind) {
      this.kind = kind;
      this.content = content;
      this.composer = composer;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int changed = this.changed;
      ComposableLambda lambda = this.composer;
      ChainableOp content = this.content;
      Composer currentComposer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      switch (kind) {
         case 0:
            // Each branch passes changed with bit 1 set through updateChangedFlags; kind 0 calls
            // ComposeHeader.
            LayoutHelpers.ComposeHeader(content, lambda, currentComposer, ComposerKt.updateChangedFlags(changed | 1));
            break;
         case 1:
            LayoutHelpers.ComposeFooter(content, lambda, currentComposer, ComposerKt.updateChangedFlags(changed | 1));
            break;
         case 2:
            ComposableHelpers.ComposeBody(content, lambda, currentComposer, ComposerKt.updateChangedFlags(changed | 1));
            break;
         case 3:
            OffsetKt.ComposeTitle(content, lambda, currentComposer, ComposerKt.updateChangedFlags(changed | 1));
            break;
         // Kind 4 and every unlisted kind call ComposeLabel.
         default:
            OffsetKt.ComposeLabel(content, lambda, currentComposer, ComposerKt.updateChangedFlags(changed | 1));
      }

      return unit;
   }
}
