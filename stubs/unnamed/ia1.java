/*
 * Stands in for the Compose runtime's MutableState under its minified name: a State that can be
 * written through setValue. A write of a different value recomposes (see SnapshotMutableState).
 */
package unnamed;

public interface ia1 extends f92 {
    void setValue(Object value);
}
