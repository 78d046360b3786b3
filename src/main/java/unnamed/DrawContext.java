/*
 * Two unrelated classes carry this name; the one built from a ShaderCache is the YAML node
 * reader: next reads the node at the given path and returns a Result whose value is a NodeHolder.
 * This copy keeps no event stream, so the node it returns is an empty one.
 */
package unnamed;

public final class DrawContext {
    public final ShaderCache events;
    public final ComposerSettings settings;

    public DrawContext(ShaderCache events, ComposerSettings settings) {
        this.events = events;
        this.settings = settings;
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
