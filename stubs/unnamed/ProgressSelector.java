/*
 * Stands in for the selector of a Progress layout's state (a minified lambda class: model, kind):
 * it picks what the modifier shows. FlowModifiers keeps no state in the stand-in, so it is never
 * run; it answers its value unchanged.
 */
package unnamed;

public final class ProgressSelector implements SingleArgAction {
    public final ProgressModel model;
    public final int kind;

    public ProgressSelector(ProgressModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
