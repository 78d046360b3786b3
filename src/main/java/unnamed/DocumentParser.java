/*
 * The YAML parser (snakeyaml-engine's ParserImpl) as its states use it: scanner gives the tokens,
 * state is the state that produces the next event and states the stack of states to return to.
 * commentEvent and emptyScalar make the event of a comment and of an empty value, parseNode the
 * event that starts the next node. This copy reads no input, so its events carry nothing.
 */
package unnamed;

public final class DocumentParser {
    public final TokenScanner scanner;
    public final RingDeque states = new RingDeque();
    public ParseStep state;

    public DocumentParser(TokenScanner scanner) {
        this.scanner = scanner;
    }

    public static ParseEvent commentEvent(CommentToken token) {
        return new ParseEvent();
    }

    public static ParseEvent emptyScalar(SourceLocation mark) {
        return new ParseEvent();
    }

    public ParseEvent parseNode(boolean block, boolean indentlessSequence) {
        return new ParseEvent();
    }
}
