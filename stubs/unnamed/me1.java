/*
 * Stands in for Compose UI's OffsetMapping.Identity under a minified name (a): offsets in the
 * shown text are the same as in the original.
 */
package unnamed;

public final class me1 implements ne1 {
    public static final me1 a = new me1();

    @Override
    public int i(int offset) {
        return offset;
    }
}
