/*
 * Stands in for part of the Compose foundation: the default bring-into-view spec (see
 * SpecProvider).
 */
package unnamed;

public final class StandardSpec implements SpecProvider {
    public static final StandardSpec INSTANCE = new StandardSpec();

    private StandardSpec() {
    }
}
