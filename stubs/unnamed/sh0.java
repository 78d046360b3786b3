/*
 * Stands in for the Compose runtime's composer under its minified names: the members hand on to
 * UiComposer's (b0 startRestartGroup, t endRestartGroup, S shouldExecute, V skipToGroupEnd, a0
 * startReplaceGroup, p end, P rememberedValue, k0 updateRememberedValue, f/g/c/e changed, h
 * changedInstance, j consume, l currentLocalMap, d0 startReusableNode, k createNode, n0 useNode,
 * X/q start/end defaults, B defaults invalid). The fields S (inserting) and T (compound key hash)
 * are read directly by the code, so they are set from inserting and compoundKeyHash whenever a
 * group opens or closes.
 */
package unnamed;

public class sh0 extends UiComposer {
    public boolean S;
    public long T;

    @Override
    final void groupChanged() {
        S = inserting;
        T = compoundKeyHash;
    }

    public final void b0(int key) {
        startRestartGroup(key);
    }

    public final et1 t() {
        return endRestartGroup();
    }

    public final boolean S(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }

    public final void V() {
        skipToGroupEnd();
    }

    public final void a0(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean isNode) {
        end(isNode);
    }

    public final Object P() {
        return rememberedValue();
    }

    public final void k0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean c(float value) {
        return changed(value);
    }

    public final boolean e(long value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final Object j(LocalKey key) {
        return consume(key);
    }

    public final LocalValueMap l() {
        return (LocalValueMap) currentLocalMap();
    }

    public final void d0() {
        startReusableNode();
    }

    public final void k(cu factory) {
        createNode(factory);
    }

    public final void n0() {
        useNode();
    }

    public final void X() {
        startDefaults();
    }

    public final void q() {
        endDefaults();
    }

    public final boolean B() {
        return getDefaultsInvalid();
    }
}
