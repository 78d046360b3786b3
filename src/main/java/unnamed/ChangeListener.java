/*
 * Told of a change: the event and the object it concerns (FlagOnMatchCallback watches for one
 * target).
 */
package unnamed;

public interface ChangeListener {
    void onChange(ChangeEvent event, Object changed);
}
