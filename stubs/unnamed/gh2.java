/*
 * Stands in for Compose's TextInputSession under a minified name: a hands the old and new text
 * field values to the input method; there is none in the stand-in, so it does nothing.
 */
package unnamed;

public class gh2 {
    public void a(xg2 oldValue, xg2 newValue) {
    }
}
