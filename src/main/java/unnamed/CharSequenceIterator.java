/*
 * Walks the characters of a LazyIterable's text source in order.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharSequenceIterator implements Iterator {
    private final CharSequence text;
    private int index;

    public CharSequenceIterator(LazyIterable owner) {
        // The owner's source must be a CharSequence; the cast keeps the same object, and index
        // starts at 0.
        this.text = (CharSequence) owner.source;
    }

    @Override
    public boolean hasNext() {
        return index < text.length();
    }

    @Override
    public Object next() {
        if (index >= text.length()) {
            throw new NoSuchElementException();
        }
        // Reads the char at index, then advances; it returns boxed as a Character, so "ab" gives
        // 'a', then 'b', then hasNext is false.
        return text.charAt(index++);
    }
}
