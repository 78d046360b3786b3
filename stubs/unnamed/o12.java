/*
 * Stands in for Compose UI's SemanticsActions under a minified name, holder of the action keys; c
 * is the copy-text action.
 */
package unnamed;

public final class o12 {
    public static final c22 a = new c22("GetTextLayoutResult");
    public static final c22 c = new c22("CopyText");
    public static final c22 e = new c22("ScrollBy");

    private o12() {
    }
}
