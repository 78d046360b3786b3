/*
 * Static helpers that always throw. One throws IllegalArgumentException and two throw
 * IllegalStateException; the last is declared to return Void but never returns normally.
 */
package unnamed;

public abstract class Preconditions {
  public static final void throwIllegalArgument(String message) {
    throw new IllegalArgumentException(message);
  }

  public static final void throwIllegalState(String message) {
    throw new IllegalStateException(message);
  }

  public static final Void throwIllegalStateVoid(String message) {
    throw new IllegalStateException(message);
  }
}
