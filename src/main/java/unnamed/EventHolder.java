/*
 * Holds the event a sink is to receive (a library internal, MultiTask 3 hands it to an EventSink).
 */
package unnamed;

public final class EventHolder {
    public final SinkEvent event;

    public EventHolder(SinkEvent event) {
        this.event = event;
    }
}
