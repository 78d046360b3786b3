/*
 * Two unrelated classes carry this name; the one built from a ShaderCache is the YAML node
 * reader: next reads the node at the given path and returns a Result whose value is a NodeHolder.
 * This copy keeps no event stream, so the node it returns is an empty one. The other is the
 * paint holder a brush (ShaderBrush) fills: the platform Paint (paint), the shader last set on it
 * (shader), and setColor/setAlpha, which set a packed colour and a 0..1 alpha on the paint.
 */
package unnamed;

public final class DrawContext {
    public final ShaderCache events;
    public final ComposerSettings settings;
    public Object paint;
    public Object shader;

    public DrawContext(ShaderCache events, ComposerSettings settings) {
        this.events = events;
        this.settings = settings;
    }

    public void setColor(long color) {
        ((android.graphics.Paint) paint).setColor((int) (color >>> 32));
    }

    public void setAlpha(float alpha) {
        ((android.graphics.Paint) paint).setAlpha(Math.round(alpha * 255.0F));
    }

    public Result next(ParseContext path) {
        return new Result(new NodeHolder(new ParsedNode()));
    }

    /*
     * What next returns: the node read, held in value.
     */
    public static final class Result {
        public final Object value;

        public Result(Object value) {
            this.value = value;
        }
    }
}
