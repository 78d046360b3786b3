/*
 * The YAML scanner as the parser reads it: check and checkAny say whether the next token is of the
 * given kind(s), next takes the next token and peek shows it without taking it. This copy scans no
 * input: no token is ever next, and peek shows an end token with no position.
 */
package unnamed;

public final class TokenScanner {
    public boolean check(TokenId id) {
        return false;
    }

    public boolean checkAny(TokenId[] ids) {
        return false;
    }

    public Object next() {
        return null;
    }

    public Token peek() {
        return new Token(null);
    }

    /*
     * A token as peek shows it: where it starts in the input.
     */
    public static final class Token {
        public final SourceLocation startMark;

        public Token(SourceLocation startMark) {
            this.startMark = startMark;
        }
    }
}
