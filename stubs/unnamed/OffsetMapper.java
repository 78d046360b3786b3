/*
 * Stands in for Compose UI's OffsetMapping: toTransformed maps an offset in the original text to
 * the offset in the visually transformed text.
 */
package unnamed;

public interface OffsetMapper {
    int toTransformed(int offset);
}
