/*
 * Stands in for Compose UI's FontWeight: the weight from 100 to 900. Nothing is drawn, so it is
 * only a value a Text is given.
 */
package unnamed;

public final class TextWeight {
    public static final TextWeight MEDIUM = new TextWeight(500);
    public static final TextWeight SEMI_BOLD = new TextWeight(600);

    public final int weight;

    public TextWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextWeight && ((TextWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
