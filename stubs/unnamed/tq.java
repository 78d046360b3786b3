/*
 * Stands in for minified two-argument save lambdas. Kind 10 saves a saveable state holder as its
 * map of saved values. Other kinds save nothing.
 */
package unnamed;

public final class tq implements ah0 {
    private final int kind;

    public tq(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object value) {
        if (kind == 10) {
            return ((yz0) value).a;
        }
        return null;
    }
}
