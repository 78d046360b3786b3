/*
 * Part of the colour-science helpers: the forward (encoding) half of a transfer-function pair
 * (see ConversionPair). The minifier merged these functions into one class whose kind picks the
 * curve; the flag is the minified byte argument kept as given. Nothing evaluates them here.
 */
package unnamed;

public final class ForwardConversion {
    public final int kind;
    public final byte flag;

    public ForwardConversion(int kind, byte flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
