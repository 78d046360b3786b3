/*
 * Two unrelated classes carry this name; the one built from a TextBuffer is the YAML event
 * reader: consume takes the next event, which must be of the given type. This copy keeps no event
 * stream, so consume has nothing to check. The other, built from (int, boolean) (the Kotlin
 * default-arguments constructor: both values are unused), is a brush's cache of the shader it
 * built last (shader).
 */
package unnamed;

public final class ShaderCache {
    public final TextBuffer reader;
    public Object shader;

    public ShaderCache(TextBuffer reader) {
        this.reader = reader;
    }

    public ShaderCache(int defaultsMask, boolean marker) {
        this.reader = null;
    }

    public void consume(EventType type, ParseContext path) {
    }
}
