/*
 * Stands in for Compose runtime's MutableVector under a minified name: a growable array a with
 * size g, d(...) inserts a list at an index and k(...) removes and returns one element.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ka1 {
    public Object[] a;
    public int g;

    public ka1(Object[] a) {
        this.a = a;
    }

    public void d(int index, List elements) {
        int count = elements.size();
        if (g + count > a.length) {
            a = Arrays.copyOf(a, Math.max(g + count, a.length * 2));
        }
        System.arraycopy(a, index, a, index + count, g - index);
        for (int i = 0; i < count; i++) {
            a[index + i] = elements.get(i);
        }
        g += count;
    }

    public Object k(int index) {
        Object removed = a[index];
        System.arraycopy(a, index + 1, a, index, g - index - 1);
        g--;
        a[g] = null;
        return removed;
    }
}
