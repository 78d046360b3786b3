/*
 * An event the YAML parser produces (a comment, a scalar, the start or end of a node).
 */
package unnamed;

public final class ParseEvent {
}
