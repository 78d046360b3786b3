/*
 * Passes each event to every sink in the stored array, in array order. The array is kept by
 * reference, and an exception from one sink stops delivery to the rest.
 */
package unnamed;

public final class CompositeListener implements EventSink {
    public final EventSink[] listeners;

    public CompositeListener(final EventSink[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void notifyAll(final SinkEvent event) {
        final EventSink[] listeners = this.listeners;
        for (int length = listeners.length, i = 0; i < length; ++i) {
            listeners[i].notifyAll(event);
        }
    }
}
