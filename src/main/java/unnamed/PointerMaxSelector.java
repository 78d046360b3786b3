package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Picks the owner's scrollable item with the largest value and returns that value, chosen by kind.
 */
public final class PointerMaxSelector implements Function0 {
   public final int kind;
   public final ScrollCollection owner;

   public PointerMaxSelector(ScrollCollection owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   // returns the largest value among the items, or 0 when there are none
   @Override
   public final Object invoke() {
      int kind = this.kind;
      // Returned when the list is empty.
      float fallback = 0.0F;
      Object best = null;
      int index = 1;
      ScrollCollection owner = this.owner;
      switch (kind) {
         case 0: {
            ArrayList items = (ArrayList)owner.items;
            if (!items.isEmpty()) {
               // The first item is the starting best, and the loop then compares items 1 through
               // last.
               best = items.get(0);
               float max = ((ScrollableItem)best).state.getMax();
               int last = items.size() - 1;
               // A list of one item skips the loop and returns that item's value.
               if (1 <= last) {
                  while (true) {
                     Object candidate = items.get(index);
                     float candidateMax = ((ScrollableItem)candidate).state.getMax();
                     // Only a strictly larger value replaces the best, so on a tie the earlier
                     // item wins; for values 2, 5, 5 the second item is kept and 5 is returned.
                     if (Float.compare(max, candidateMax) < 0) {
                        best = candidate;
                        max = candidateMax;
                     }

                     // The loop stops after comparing the last index.
                     if (index == last) {
                        break;
                     }

                     index++;
                  }
               }
            }

            ScrollableItem item = (ScrollableItem)best;
            return item != null ? item.state.getMax() : fallback;
         }
         // Same search, but on the extent of each item's scroll.
         default: {
            ArrayList items = (ArrayList)owner.items;
            if (!items.isEmpty()) {
               best = items.get(0);
               float max = ((ScrollableItem)best).state.scroll.getExtent();
               int last = items.size() - 1;
               if (1 <= last) {
                  while (true) {
                     Object candidate = items.get(index);
                     float candidateMax = ((ScrollableItem)candidate).state.scroll.getExtent();
                     if (Float.compare(max, candidateMax) < 0) {
                        best = candidate;
                        max = candidateMax;
                     }

                     if (index == last) {
                        break;
                     }

                     index++;
                  }
               }
            }

            ScrollableItem item = (ScrollableItem)best;
            // The chosen item's extent is read again at return time rather than reused from max.
            return item != null ? item.state.scroll.getExtent() : fallback;
         }
      }
   }
}
