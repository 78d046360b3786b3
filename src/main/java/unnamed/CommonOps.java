/*
 * The lambda that places a spacedBy group by an alignment, as SpacingAlignment is (made with a
 * kind): nothing is measured in the stand-in UI, so its offset is 0.
 */
package unnamed;

public final class CommonOps implements ah0 {
    public final int kind;

    public CommonOps(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object size, Object layoutDirection) {
        return 0;
    }
}
