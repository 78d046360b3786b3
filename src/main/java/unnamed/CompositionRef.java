/*
 * A composition handed to MultiTask's kind 5 constructor, which does not keep it (a library
 * internal).
 */
package unnamed;

public interface CompositionRef {
}
