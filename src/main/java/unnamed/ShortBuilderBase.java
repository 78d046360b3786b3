/*
 * Base of the growable primitive array builders (kotlinx's PrimitiveArrayBuilder): getSize is the
 * number of elements held, ensureCapacity grows the backing array to at least the given length and
 * toArray copies the held elements into an array of exactly that size. checkBuilder makes room for
 * one more element before an append.
 */
package unnamed;

public abstract class ShortBuilderBase {
    public abstract Object toArray();

    public abstract void ensureCapacity(int required);

    public abstract int getSize();

    public static void checkBuilder(ShortBuilderBase builder) {
        builder.ensureCapacity(builder.getSize() + 1);
    }
}
