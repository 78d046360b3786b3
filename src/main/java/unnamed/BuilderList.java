/*
 * A list that is filled in place and then used as built (kotlin.collections' list builder, as
 * ListFactory hands it out). Its iterators are BuilderListIterators.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public class BuilderList extends ArrayList {
    @Override
    public Iterator iterator() {
        return new BuilderListIterator(super.listIterator(0));
    }

    @Override
    public ListIterator listIterator() {
        return new BuilderListIterator(super.listIterator(0));
    }

    @Override
    public ListIterator listIterator(int index) {
        return new BuilderListIterator(super.listIterator(index));
    }
}
