/*
 * Stands in for Compose foundation's size helpers under a minified name: c is fillMaxWidth
 * (fraction), k width, e height and h size, in dp.
 */
package unnamed;

public final class u52 {
    private u52() {
    }

    public static q71 c(q71 modifier, float fraction) {
        return SizeElement.append(modifier, SizeElement.FILL_WIDTH, fraction);
    }

    public static q71 k(q71 modifier, float width) {
        return SizeElement.append(modifier, SizeElement.WIDTH, width);
    }

    public static q71 e(q71 modifier, float height) {
        return SizeElement.append(modifier, SizeElement.HEIGHT, height);
    }

    public static q71 h(q71 modifier, float size) {
        return SizeElement.append(modifier, SizeElement.SIZE, size);
    }
}
