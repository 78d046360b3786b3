/*
 * The type of the entry a StateHolder made by its one-argument constructor keeps; nothing makes
 * one and nothing is read from it.
 */
package unnamed;

public final class StateEntry {
}
