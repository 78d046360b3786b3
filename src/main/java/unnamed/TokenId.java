/*
 * Kinds of YAML token the parser checks for (snakeyaml-engine's Token.ID).
 */
package unnamed;

public enum TokenId {
    Comment,
    Key,
    Value,
    BlockEnd
}
