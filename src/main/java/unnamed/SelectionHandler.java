/*
 * Receives the value of the option the user chose (ActionTask 1).
 */
package unnamed;

public interface SelectionHandler {
    void select(Object value);
}
