/*
 * Stands in for Compose UI's Modifier under another descriptive name (below UiModifier, see q71).
 */
package unnamed;

public interface ModifierChain extends UiModifier {
}
