/*
 * Growable float array: buffer holds the elements, position how many of them are in use. The
 * buffer grows to at least double its length when more room is needed.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayBuilder extends ShortBuilderBase {
    public float[] buffer = new float[0];
    public int position;

    @Override
    public Object toArray() {
        return Arrays.copyOf(this.buffer, this.position);
    }

    @Override
    public void ensureCapacity(int required) {
        if (this.buffer.length < required) {
            this.buffer = Arrays.copyOf(this.buffer, Math.max(required, this.buffer.length * 2));
        }
    }

    @Override
    public int getSize() {
        return this.position;
    }
}
