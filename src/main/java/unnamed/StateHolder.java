/*
 * Event registrar that only holds the StateEntry passed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateHolder extends LocalKey implements EventRegistrar {
   public final StateEntry state;

   public StateHolder(StateEntry state) {
      this.state = state;
   }

   // The app's palette local (AppTheme.colors): a composition local whose default comes from
   // defaultFactory; kind is the local's flavour and is not used.
   public StateHolder(int kind, Function0 defaultFactory) {
      super(defaultFactory);
      this.state = null;
   }
}
