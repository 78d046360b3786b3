/*
 * One state of the YAML parser: next produces the parser's next event.
 */
package unnamed;

public interface ParseStep {
    ParseEvent next();
}
