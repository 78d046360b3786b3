/*
 * Stands in for a minified Compose UI helper bag; B is stringResource (see StringResources).
 */
package unnamed;

public final class fm0 {
    private fm0() {
    }

    public static String B(int id, sh0 composer) {
        return StringResources.string(id, composer);
    }
}
