/*
 * Where a YAML node sits in its document (kaml's YamlPath); DEFAULT is the document root.
 */
package unnamed;

public final class ParseContext {
    public static final ParseContext DEFAULT = new ParseContext();
}
