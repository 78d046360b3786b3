/*
 * Emits one layout node that uses a TopStart box measure policy and a modifier built from options,
 * then runs lambda with state as the node's content. Setup follows a fixed order: d0, create or
 * reuse the node, then set the measure policy, local map, key hash and modifier, invoke the
 * content, and close with p(true).
 */
package unnamed;

import kotlin.Unit;

public final class ScaffoldContent implements ah0 {

    public final ScaffoldConfig options;
    public final fs lambda;
    public final ScreenState state;

    public ScaffoldContent(final ScaffoldConfig options, final fs lambda, final ScreenState state) {
        this.options = options;
        this.lambda = lambda;
        this.state = state;
    }


    @Override
    public final Object e(final Object o, final Object o2) {
        final sh0 composer = (sh0) o;
        final int changed = ((Number) o2).intValue();
        // The body runs only when S accepts bit 0 of changed and the low two bits of changed are
        // not 2; otherwise only V is called.
        if (composer.S(changed & 0x1, (changed & 0x3) != 2)) {
            final LambdaElement element = new LambdaElement(new ConfigLambda(4, this.options));
            final LayoutPolicy policy = BoxLayouts.measurePolicyFor(Alignments.TOP_START, false);
            final int keyHash = Closer.compositeKeyHash(composer);
            final LocalValueMap localMap = composer.l();
            final ModifierChain modifier = Resolver.materialize(composer, element);
            final NodeFactory factory = NodeSetters.nodeFactory;
            composer.d0();
            // composer.S decides between creating the node from nodeFactory and calling n0.
            if (composer.S) {
                composer.k(factory);
            }
            else {
                composer.n0();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy);
            NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            final KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only when S is set or the value read from P differs from
            // keyHash, which avoids a redundant update.
            if (composer.S || !AppUtils.equalsNullSafe(composer.P(), (Object) keyHash)) {
                ResourceText.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(NodeSetters.setModifier, composer, modifier);
            // The content gets state first and the fixed int 6 as its changed argument.
            this.lambda.d(this.state, composer, Integer.valueOf(6));
            composer.p(true);
        }
        else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
