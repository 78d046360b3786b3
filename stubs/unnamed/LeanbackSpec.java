/*
 * Stands in for part of the Compose foundation: the bring-into-view spec of leanback (TV) devices
 * (see SpecProvider).
 */
package unnamed;

public final class LeanbackSpec implements SpecProvider {
    public static final LeanbackSpec INSTANCE = new LeanbackSpec();

    private LeanbackSpec() {
    }
}
