/*
 * Mutable set that stores its elements as the keys of a BackingMap, delegates every operation to
 * it, and reports the map's length as its size. Removal and the bulk operations call
 * checkIsMutable before changing anything, so a read-only map fails even when the change would be
 * empty.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapBackedSet extends MutableSetBase implements Serializable {
   public final BackingMap backingMap;
   /**
    * One shared instance wrapping BackingMap.EMPTY.
    */
   public static final MapBackedSet EMPTY = new MapBackedSet(BackingMap.EMPTY);

   public MapBackedSet() {
      super(0);
      BackingMap map = new BackingMap();
      this.backingMap = map;
   }

   public MapBackedSet(BackingMap map) {
      super(0);
      map.getClass();
      this.backingMap = map;
   }

   public final boolean add(Object element) {
      int index;
      boolean added;
      compute: {
         BackingMap map = this.backingMap;
         // A non-negative index from addKey counts as an insertion; a negative one leaves the set
         // unchanged, so adding a duplicate returns false.
         index = map.addKey(element);
         if(index >= 0) {
            added = true;
            break compute;
         }

         added = false;
      }

      return added;
   }

   public final boolean addAll(Collection elements) {
      elements.getClass();
      // The check runs before the base class iterates, so even an empty collection fails on a
      // read-only map.
      this.backingMap.checkIsMutable();
      return super.addAll(elements);
   }

   public final void clear() {
      this.backingMap.clear();
   }

   public final boolean contains(Object element) {
      return this.backingMap.containsKey(element);
   }

   public final boolean isEmpty() {
      return this.backingMap.isEmpty();
   }

   public final Iterator iterator() {
      return new BackingMapIterator(this.backingMap, 1);
   }

   public final boolean remove(Object element) {
      BackingMap map = this.backingMap;
      map.checkIsMutable();
      int index = map.findKey(element);
      boolean removed;
      // A negative index means the element is absent; nothing is removed and false is returned.
      if(index < 0) {
         removed = false;
      } else {
         map.removeKeyAt(index);
         removed = true;
      }

      return removed;
   }

   public final boolean removeAll(Collection elements) {
      elements.getClass();
      this.backingMap.checkIsMutable();
      return super.removeAll(elements);
   }

   public final boolean retainAll(Collection elements) {
      elements.getClass();
      this.backingMap.checkIsMutable();
      return super.retainAll(elements);
   }

   @Override
   public final int getSize() {
      return this.backingMap.length;
   }
}
