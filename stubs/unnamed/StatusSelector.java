/*
 * Stands in for the selector of a Status layout's state (a minified lambda class: model, kind):
 * it picks what the modifier shows. FlowModifiers keeps no state in the stand-in, so it is never
 * run; it answers its value unchanged.
 */
package unnamed;

public final class StatusSelector implements SingleArgAction {
    public final StatusModel model;
    public final int kind;

    public StatusSelector(StatusModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
