/*
 * Stands in for part of the Compose foundation: a function of no argument that reads a saved list;
 * kind 9 (the page count of a restored pager) gives the list's third item.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
    public final int kind;
    public final List list;

    public ListSupplier(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke() {
        return list.get(2);
    }
}
