/*
 * Stands in for a Compose UI layout modifier node base: measure and onReset have neutral bodies
 * (the stand-in measures nothing).
 */
package unnamed;

public abstract class BaseNode extends ModifierNode {
    public MeasureResult measure(LayoutFactory scope, Measurable measurable, long constraints) {
        return null;
    }

    public void onReset() {
    }
}
