/*
 * A state a view model publishes to its screens: a kotlinx MutableStateFlow (every member hands on
 * to a real one), so screens collect it like any state flow. updateState and set write it as
 * StateFlowImpl.updateState does: with expected null the new value replaces whatever is there,
 * otherwise only the expected current value is replaced, and the result says whether it was.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MutableState<T> implements MutableStateFlow<T> {
    private final MutableStateFlow<T> flow;

    public MutableState(T initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public boolean updateState(T expected, T value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }

    public boolean set(T expected, T value) {
        return updateState(expected, value);
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(T value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expected, T value) {
        return flow.compareAndSet(expected, value);
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
