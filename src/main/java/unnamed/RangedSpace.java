/*
 * Part of the colour-science helpers: a colour space's transfer curve and its inverse with the
 * range [min, max] its components are kept in (read by RangeMapper).
 */
package unnamed;

public class RangedSpace {
    public DoubleMapping transfer;
    public DoubleMapping inverseTransfer;
    public double min;
    public double max;
}
