/*
 * Stands in for Compose foundation's RoundedCornerShape helpers under a minified name: b makes a
 * shape with corners of the given dp, a (the field, and the function giving it) is CircleShape.
 */
package unnamed;

public final class gw1 {
    public static final b42 a = new b42(Float.POSITIVE_INFINITY);

    private gw1() {
    }

    public static b42 a() {
        return a;
    }

    public static b42 b(float corner) {
        return new b42(corner);
    }
}
