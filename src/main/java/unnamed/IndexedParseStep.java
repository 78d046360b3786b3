/*
 * A parser state chosen by index (see DocumentParser). This copy reads no input, so its event
 * carries nothing.
 */
package unnamed;

public final class IndexedParseStep implements ParseStep {
    public final DocumentParser parser;
    public final int index;

    public IndexedParseStep(DocumentParser parser, int index) {
        this.parser = parser;
        this.index = index;
    }

    @Override
    public ParseEvent next() {
        return new ParseEvent();
    }
}
