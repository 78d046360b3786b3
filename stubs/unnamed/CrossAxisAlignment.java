/*
 * Stands in for Compose layout's cross-axis alignment of a row or column child: it wraps the
 * alignment it applies (RowColumnParentData hashes that field).
 */
package unnamed;

public class CrossAxisAlignment {
    public final Object alignment;

    public CrossAxisAlignment(Object alignment) {
        this.alignment = alignment;
    }
}
