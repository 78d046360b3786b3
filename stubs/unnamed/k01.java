/*
 * Stands in for Compose foundation's text field state under a minified name: d is the layout
 * result (null until the text is laid out, which the stand-in never does), A and B the selection
 * and deletion preview ranges (sh2), y the highlight paint and z the highlight colour.
 */
package unnamed;

public final class k01 {
    public final ia1 A = new SnapshotMutableState(new sh2(0L));
    public final ia1 B = new SnapshotMutableState(new sh2(0L));
    public final z7 y = new z7();
    public long z;
    public mh2 layoutResult;

    public mh2 d() {
        return layoutResult;
    }
}
