/*
 * Event registrar that only holds the StateEntry passed at construction.
 */
package unnamed;

public final class StateHolder implements EventRegistrar {
   public final StateEntry state;

   public StateHolder(StateEntry state) {
      this.state = state;
   }
}
