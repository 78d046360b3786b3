/*
 * A parser step with two modes chosen by the constructor. Mode 0 gathers comments and decides
 * whether an empty value or a real node follows. Mode 1 drains comments held over from mode 0,
 * then hands off to IndexedParseStep with index 1. Both modes share the comments deque, so
 * comments read ahead in mode 0 come out in mode 1 in their original order.
 */
package unnamed;

public final class TokenIterator implements ParseStep {
    public final int mode;
    public final DocumentParser parser;
    public final RingDeque comments;

    public TokenIterator(final DocumentParser parser) {
        this.mode = 0;
        this.parser = parser;
        this.comments = new RingDeque();
    }

    public TokenIterator(final DocumentParser parser, final RingDeque comments) {
        this.mode = 1;
        this.parser = parser;
        this.comments = comments;
    }

    @Override
    public final ParseEvent next() {
        switch (this.mode) {
            default: {
                // Returns one queued comment per call; once the queue is empty, each call
                // delegates.
                if (!this.comments.isEmpty()) {
                    return DocumentParser.commentEvent((CommentToken) this.comments.removeFirst());
                }
                return new IndexedParseStep(this.parser, 1).next();
            }
            case 0: {
                final DocumentParser parser = this.parser;
                final TokenScanner scanner = parser.scanner;
                final RingDeque comments = this.comments;
                // Collect leading comments before deciding what follows
                while (scanner.check(TokenId.Comment)) {
                    comments.addLast((CommentToken) scanner.next());
                }
                // A Key, Value or BlockEnd right after the comments means no node is present. The
                // step returns an empty scalar at that token's start mark and moves parser.state
                // to a mode 1 iterator that still holds the queued comments.
                if (scanner.checkAny(new TokenId[] { TokenId.Key, TokenId.Value, TokenId.BlockEnd })) {
                    parser.state = new TokenIterator(parser, comments);
                    return DocumentParser.emptyScalar(scanner.peek().startMark);
                }
                // Queued comments go out one per call. Only when none remain is IndexedParseStep
                // pushed onto parser.states, before parseNode runs.
                if (!comments.isEmpty()) {
                    return DocumentParser.commentEvent((CommentToken) comments.removeFirst());
                }
                parser.states.addLast(new IndexedParseStep(parser, 1));
                return parser.parseNode(true, true);
            }
        }
    }
}
