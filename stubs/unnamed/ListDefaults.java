/*
 * Stands in for Compose foundation's default lazy-list item content type: the function that gives
 * no content type (null) for every index.
 */
package unnamed;

public final class ListDefaults {
    public static final wg0 defaultContentType = index -> null;

    private ListDefaults() {
    }
}
