/*
 * Stands in for Compose UI's ToggleableState: on, off or indeterminate, in that order.
 */
package unnamed;

public enum ToggleState {
    On,
    Off,
    Indeterminate
}
