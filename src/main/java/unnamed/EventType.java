/*
 * The YAML parser events the reader checks for after a document's node: the end of the document
 * and the end of the stream.
 */
package unnamed;

public enum EventType {
    DocumentEnd,
    StreamEnd
}
