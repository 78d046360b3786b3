/*
 * Part of the colour-science helpers: a transfer function as its two halves, the forward
 * (encoding) and the backward (decoding) conversion (AppUtils.firstConversion ... fifthConversion).
 */
package unnamed;

public final class ConversionPair {
    public final ForwardConversion forward;
    public final BackwardConversion backward;

    public ConversionPair(ForwardConversion forward, BackwardConversion backward) {
        this.forward = forward;
        this.backward = backward;
    }
}
