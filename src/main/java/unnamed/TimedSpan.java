package unnamed;

/**
 * Modifier local that holds a mutable start time.
 */
public final class TimedSpan extends ModifierLocal {
   public long startTime;
}
