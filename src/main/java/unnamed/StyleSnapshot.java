/*
 * The values of two states and a count read together at one moment (a library internal,
 * MultiTask 7).
 */
package unnamed;

public final class StyleSnapshot {
    public final StyleValue style;
    public final ValueCallback callback;
    public final int count;

    public StyleSnapshot(StyleValue style, ValueCallback callback, int count) {
        this.style = style;
        this.callback = callback;
        this.count = count;
    }
}
