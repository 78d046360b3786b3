/*
 * Modifier element that carries two Function1 values into a PairNode: create builds a fresh node
 * holding both, and update overwrites the pair on an existing node. Two elements are equal only
 * when both functions are the same instances. hashCode combines their hashes with null counting as
 * 0, so equal elements always hash alike.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class PairSerializer extends ModifierNodeElement {
    public final Function1 first;
    public final Function1 second;

    public PairSerializer(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PairSerializer)) return false;

        PairSerializer that = (PairSerializer) o;
        if (this.first != that.first) return false;
        return this.second == that.second;
    }

    @Override
    public final ModifierNode create() {
        PairNode node = new PairNode();
        node.first = this.first;
        node.second = this.second;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        PairNode node2 = (PairNode) node;
        node2.first = this.first;
        node2.second = this.second;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        Function1 f1 = first;
        result = 31 * result + (f1 != null ? f1.hashCode() : 0);
        Function1 f2 = second;
        result = 31 * result + (f2 != null ? f2.hashCode() : 0);
        return result;
    }
}
