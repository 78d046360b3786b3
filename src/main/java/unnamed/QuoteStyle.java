/*
 * How a string that would read as another type is quoted in YAML (kaml's AmbiguousQuoteStyle).
 */
package unnamed;

public enum QuoteStyle {
    DoubleQuoted,
    SingleQuoted
}
