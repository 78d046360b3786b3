/*
 * Builds a clickable modifier with an indication inside a replace group. It remembers one
 * interaction source across recompositions and applies the provider's indication to it. It then
 * chains a ClickableElement that shares that source and receives unused and block.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ProviderComposable implements Function3 {
  public final IndicationSource provider;
  public final boolean unused;
  public final Function0 block;

  public ProviderComposable(IndicationSource provider, boolean unused, Function0 block) {
    this.provider = provider;
    this.unused = unused;
    this.block = block;
  }

  @Override
  public final Object invoke(Object t1, Object t2, Object num) {
    ChainableOp modifier = (ChainableOp) t1;
    Composer composer = (Composer) t2;
    ((Number) num).intValue();
    composer.startReplaceGroup(-1525724089);
    Object remembered = composer.rememberedValue();
    // EMPTY means nothing has been remembered yet, so a fresh source is created and stored, and
    // later recompositions reuse the same instance.
    if (remembered == ComposerCompanion.EMPTY) {
      remembered = new InteractionSourceImpl();
      composer.updateRememberedValue(remembered);
    }
    InteractionSourceImpl result = (InteractionSourceImpl) remembered;
    ChainableOp operation = IndicationModifiers.indication(result, provider)
        .then(new ClickableElement(result, null, false, unused, null, block));
    // Closes the group opened by startReplaceGroup; the two calls must stay paired or the
    // composer's group structure breaks.
    composer.end(false);
    return operation;
  }
}
