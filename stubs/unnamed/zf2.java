/*
 * Stands in for Compose UI's default TextStyle under a minified name, as the text field makes one
 * for its editor; nothing is read from it.
 */
package unnamed;

public final class zf2 {
}
