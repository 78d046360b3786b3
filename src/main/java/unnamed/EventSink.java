/*
 * Receives SinkEvents; CompositeListener fans one event out to several sinks.
 */
package unnamed;

public interface EventSink {
    void notifyAll(SinkEvent event);
}
