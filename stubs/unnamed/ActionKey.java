/*
 * Stands in for the key a Compose pointer-input element is restarted by: a coroutine action keeps
 * it next to the action (CoroutineActionElement).
 */
package unnamed;

public interface ActionKey {
}
