/*
 * Stands in for Compose UI's SemanticsProperties under a minified name: the two keys the scroll
 * capture walk reads (invisible-to-user and the vertical scroll range).
 */
package unnamed;

public final class y12 {
    public static final c22 j = new c22("InvisibleToUser");
    public static final c22 w = new c22("VerticalScrollAxisRange");

    private y12() {
    }
}
