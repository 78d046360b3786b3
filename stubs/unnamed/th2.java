/*
 * Stands in for Compose foundation's TextSelectionColors under a minified name: the handle
 * colour and the selection background colour (packed colours).
 */
package unnamed;

public final class th2 {
    public final long handleColor;
    public final long backgroundColor;

    public th2(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
