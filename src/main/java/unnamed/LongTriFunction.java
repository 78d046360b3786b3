package unnamed;

/**
 * A function that takes two long values and a layout direction and returns a long result.
 */
public interface LongTriFunction {
   /**
    * Calculates a value based on the given inputs.
    *
    * @param first first input parameter
    * @param second second input parameter
    * @param direction layout direction
    * @return the calculated result
    */
   long calculate(long first, long second, LayoutDirectionMode direction);
}
