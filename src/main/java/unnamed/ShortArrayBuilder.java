package unnamed;

import java.util.Arrays;

/**
 * Growable short array with a separate logical size; toArray copies only the first size elements.
 */
public final class ShortArrayBuilder extends ShortBuilderBase {
   public short[] data;
   public int size;

   @Override
   public final Object toArray() {
      return Arrays.copyOf(this.data, this.size);
   }

   @Override
   public final void ensureCapacity(int required) {
      short[] current = this.data;
      if (current.length < required) {
         int length = current.length;
         // Grows to at least double the current length, so a length of 4 with 5 required becomes
         // 8; with length 0 the required count is used as given.
         if (required < length * 2) {
            required = length * 2;
         }

         this.data = Arrays.copyOf(current, required);
      }
   }

   @Override
   public final int getSize() {
      return this.size;
   }
}
