/*
 * Part of the colour-science helpers: the backward (decoding) half of a transfer-function pair
 * (see ConversionPair); kind picks the curve of the merged minified class. Nothing evaluates them
 * here.
 */
package unnamed;

public final class BackwardConversion {
    public final int kind;

    public BackwardConversion(int kind) {
        this.kind = kind;
    }
}
