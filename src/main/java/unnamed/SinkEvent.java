/*
 * An event handed to EventSinks; CompositeListener passes it on unchanged.
 */
package unnamed;

public class SinkEvent {
}
