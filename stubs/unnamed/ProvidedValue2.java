/*
 * Stands in for (part of) Compose layout: the value ProvidedValueDefaults remembers for a
 * modifier and a horizontal alignment. It keeps the two and nothing else.
 */
package unnamed;

public final class ProvidedValue2 {
    public final Modifier modifier;
    public final HorizontalBias bias;

    public ProvidedValue2(Modifier modifier, HorizontalBias bias) {
        this.modifier = modifier;
        this.bias = bias;
    }
}
