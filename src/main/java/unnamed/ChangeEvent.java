/*
 * A change reported to ChangeListeners; FlagOnMatchCallback does not read it.
 */
package unnamed;

public class ChangeEvent {
}
