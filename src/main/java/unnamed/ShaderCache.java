/*
 * Two unrelated classes carry this name; the one built from a TextBuffer is the YAML event
 * reader: consume takes the next event, which must be of the given type. This copy keeps no event
 * stream, so consume has nothing to check.
 */
package unnamed;

public final class ShaderCache {
    public final TextBuffer reader;

    public ShaderCache(TextBuffer reader) {
        this.reader = reader;
    }

    public void consume(EventType type, ParseContext path) {
    }
}
