/*
 * Stands in for Compose UI's OffsetMapping under a minified name: i maps an offset in the original
 * text to the transformed text.
 */
package unnamed;

public interface ne1 {
    int i(int offset);
}
