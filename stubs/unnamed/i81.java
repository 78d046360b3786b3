/*
 * Stands in for a minified drag detector: f tells whether a pointer position has moved past the
 * touch slop in an orientation. No pointer input arrives in the stand-in, so it never has.
 */
package unnamed;

public class i81 {
    public boolean f(long position, h02 orientation) {
        return false;
    }
}
