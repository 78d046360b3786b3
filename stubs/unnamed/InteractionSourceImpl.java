/*
 * Stands in for Compose foundation's MutableInteractionSource as some files name it (a k91).
 */
package unnamed;

public final class InteractionSourceImpl extends k91 {
}
