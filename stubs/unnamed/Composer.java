/*
 * Stands in for the Compose runtime's composer as the files that mix both vocabularies name it
 * (P/a0/f/k0/p and rememberedValue/startReplaceGroup/end ...). It is the bottom of the chain
 * UiComposer ⊃ sh0 ⊃ Composer and the only composer class ever made (one per host view), so a
 * composer passed as any of the three names can be cast to any other.
 */
package unnamed;

public final class Composer extends sh0 {
}
