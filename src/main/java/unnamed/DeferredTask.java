/*
 * Runnable that carries an int index to one of two targets, chosen by the constructor used. An
 * IntConsumer receives the index directly. For a PendingRegistry, the index is mapped to a key and
 * a TRUE result is delivered for that key.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;

    public DeferredTask(PendingRegistry registry, int index, EqualityPolicy policy) {
        this.kind = 1;
        this.target = registry;
        this.index = index;
    }

    public DeferredTask(IntConsumer consumer, int index) {
        this.kind = 0;
        this.target = consumer;
        this.index = index;
    }

    @Override
    public final void run() {
        int index = this.kind;
        int idx = this.index;
        Object target = this.target;
        switch (index) {
            case 0:
                ((IntConsumer) target).accept(idx);
                return;
            default:
                PendingRegistry registry = (PendingRegistry) target;
                Boolean result = Boolean.TRUE;
                String key = registry.keysByIndex.get(idx);
                if (key == null) {
                    return;
                }
                CallbackEntry entry = registry.callbacksByKey.get(key);
                Callback callback = entry != null ? entry.callback : null;
                // With no callback registered, the key leaves activeKeys and TRUE is recorded in
                // resultsByKey instead.
                if (callback == null) {
                    registry.activeKeys.remove(key);
                    registry.resultsByKey.put(key, result);
                    return;
                } else if (registry.waitingKeys.remove(key)) {
                    callback.onResult(result);
                    return;
                } else {
                    return;
                }
        }
    }
}
