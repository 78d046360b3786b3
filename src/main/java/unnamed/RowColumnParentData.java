/*
 * Per-child layout data holding weight, fill and cross-axis alignment, compared, hashed and
 * printed by value.
 */
package unnamed;

public final class RowColumnParentData {
    public boolean fill = true;
    public CrossAxisAlignment crossAxisAlignment = null;
    public float weight = 0.0f;

    public RowColumnParentData() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare treats NaN weights as equal and tells 0.0 apart from -0.0. Alignments are
        // compared through AppUtils.equal, so two freshly built instances are equal.
        return Float.compare(this.weight, rowColumnParentData.weight) == 0 && this.fill == rowColumnParentData.fill && AppUtils.equal(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment);
    }

    @Override
    public final int hashCode() {
        int c = HashFunctions.combine(Float.hashCode(this.weight) * 31, 31, this.fill);
        CrossAxisAlignment alignment = this.crossAxisAlignment;
        // A null alignment contributes 0; otherwise the hash of its alignment field is added
        // before the final multiplication by 31.
        return (c + (alignment == null ? 0 : alignment.alignment.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        float f = this.weight;
        boolean z = this.fill;
        CrossAxisAlignment alignment = this.crossAxisAlignment;
        StringBuilder sb = new StringBuilder("RowColumnParentData(weight=");
        sb.append(f);
        sb.append(", fill=");
        sb.append(z);
        sb.append(", crossAxisAlignment=");
        sb.append(alignment);
        // The text always ends with flowLayoutData=null, since the class holds no such field.
        sb.append(", flowLayoutData=null)");
        return sb.toString();
    }
}
