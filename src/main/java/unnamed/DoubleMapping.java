/*
 * Part of the colour-science helpers: a function from double to double (a transfer curve or its
 * inverse, see PowerMapping and RangeMapper).
 */
package unnamed;

public interface DoubleMapping {
    double map(double value);
}
