/*
 * The tags that the scalar resolver gives a plain scalar (see YamlTag): FALLBACK is the null tag,
 * DOLLAR the tag of environment variable references, ANGLE the merge key's.
 */
package unnamed;

public final class TokenKind extends YamlTag {
    public static final TokenKind FALLBACK = new TokenKind("tag:yaml.org,2002:null");
    public static final TokenKind BOOLEAN = new TokenKind("tag:yaml.org,2002:bool");
    public static final TokenKind INTEGER = new TokenKind("tag:yaml.org,2002:int");
    public static final TokenKind DECIMAL = new TokenKind("tag:yaml.org,2002:float");
    public static final TokenKind DOLLAR = new TokenKind("!ENV_VARIABLE");
    public static final TokenKind ANGLE = new TokenKind("tag:yaml.org,2002:merge");

    public TokenKind(String value) {
        super(value);
    }
}
