package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/**
 * Sequence whose iterator is chosen by kind: characters of a text, a mapped view, a sorted
 * snapshot or a default iterator, all of them built from the stored source and transform.
 */
public final class LazyIterable implements Sequence {
   public final int kind;
   public final Object source;
   public final Object transform;

   public LazyIterable(CharSequence source, CoroutineFunction2 transform) {
      this.kind = 0;
      // Rejects a null source by throwing NullPointerException.
      source.getClass();
      this.source = source;
      this.transform = transform;
   }

   public LazyIterable(int kind, Object source, Object transform) {
      this.kind = kind;
      this.source = source;
      this.transform = transform;
   }

   @Override
   public final Iterator iterator() {
      switch(this.kind) {
         case 0:
            return new CharSequenceIterator(this);
         case 1:
            return new MappedIterator(this);
         case 2:
            // Copies every element into a new list and sorts it with the stored comparator, so
            // each call to iterator repeats the full copy and sort, and the result does not change
            // when the source changes later.
            SourceSequence sequence = (SourceSequence)this.source;
            ArrayList list = new ArrayList();
            SourceIterator sourceIterator = new SourceIterator(sequence);

            while(sourceIterator.hasNext()) {
               list.add(sourceIterator.next());
            }

            CollectionsKt.sortWith(list, (SortComparator)this.transform);
            return list.iterator();
         default:
            return new DefaultIterator(this);
      }
   }
}
