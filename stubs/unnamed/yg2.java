/*
 * Stands in for Compose UI's unspecified text foreground under a minified name: the one instance a
 * has no brush, an unspecified colour (16) and no alpha (NaN).
 */
package unnamed;

public final class yg2 implements zg2 {
    public static final yg2 a = new yg2();

    private yg2() {
    }

    @Override
    public float a() {
        return Float.NaN;
    }

    @Override
    public long b() {
        return 16L;
    }

    @Override
    public tk c() {
        return null;
    }
}
