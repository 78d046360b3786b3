/*
 * How a single-line string is written in YAML (kaml's SingleLineStringStyle), in kaml's order.
 */
package unnamed;

public enum StringStyle {
    DoubleQuoted,
    SingleQuoted,
    Plain,
    PlainExceptAmbiguous
}
