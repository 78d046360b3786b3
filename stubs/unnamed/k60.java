/*
 * Stands in for Compose UI's Dp under a minified name: e is the value in dp; a compares two
 * values as Float.compare does.
 */
package unnamed;

public final class k60 {
    public final float e;

    public k60(float e) {
        this.e = e;
    }

    public static int a(float first, float second) {
        return Float.compare(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k60 && Float.compare(((k60) other).e, e) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(e);
    }
}
