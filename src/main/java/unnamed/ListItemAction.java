/*
 * For every kind, reads the list element at a numeric index, discards it and returns null.
 */
package unnamed;

import java.util.ArrayList;

public final class ListItemAction implements ValueTransform {
   public final int kind;
   public final ArrayList items;

   public ListItemAction(int kind, ArrayList items) {
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      ArrayList items = this.items;
      switch (kind) {
         case 0:
            // value must be a Number. intValue truncates, so 2.9 reads index 2, and an
            // out-of-range index throws from ArrayList.get.
            int index = ((Number)value).intValue();
            items.get(index);
            return null;
         case 1:
            index = ((Number)value).intValue();
            items.get(index);
            return null;
         default:
            index = ((Number)value).intValue();
            items.get(index);
            return null;
      }
   }
}
