/*
 * Stands in for Compose UI's NestedScrollDispatcher under its minified name: what a nested-scroll
 * node shares with the code that dispatches scroll events. The node stores itself (node), the
 * ancestor it had when it was detached (parentNode), a provider of the coroutine scope that
 * flings run in (scopeProvider), and its own scope as the fallback (scope). The int picks the
 * constructor overload only. The same minified name is also the view model provider that
 * obtainViewModel asks for a model (store, factory, m).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class m4 {
    public Object node;
    public Object parentNode;
    public Function0<? extends CoroutineScope> scopeProvider;
    public CoroutineScope scope;

    public m4(int kind) {
    }

    /** In its view-model-provider role (made by k2): the store and the factory of the models. */
    public g10 store;
    public up2 factory;

    /** The view model stored under key, created through the factory the first time. */
    public qp2 m(ro modelClass, String key) {
        qp2 model = store.models.get(key);
        if (model == null || !modelClass.a.isInstance(model)) {
            model = factory.a(modelClass);
            store.models.put(key, model);
        }
        return model;
    }
}
