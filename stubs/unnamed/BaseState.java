/*
 * Stands in for (part of) Compose UI: the base of small mutable state holders such as
 * ViewportState. It adds nothing.
 */
package unnamed;

public class BaseState {
}
