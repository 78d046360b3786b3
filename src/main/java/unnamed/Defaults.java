package unnamed;

/**
 * Holds a shared zero-length long array, created once in the static initializer.
 */
public abstract class Defaults {
   public static final long[] EMPTY_LONG_ARRAY;

   static {
      new Placeholder(0);
      EMPTY_LONG_ARRAY = new long[0];
   }
}
