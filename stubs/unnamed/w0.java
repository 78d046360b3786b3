/*
 * Stands in for Compose UI's AccessibilityAction under a minified name: a label and the action b.
 */
package unnamed;

public final class w0 {
    public final String a;
    public final Object b;

    public w0(String a, Object b) {
        this.a = a;
        this.b = b;
    }
}
