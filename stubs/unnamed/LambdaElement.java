/*
 * Stands in for a Compose UI modifier element built from a block (a drawing or graphics-layer
 * block of the screen scaffold). Nothing is drawn, so the block is only kept.
 */
package unnamed;

public final class LambdaElement extends ModifierNodeElement {
    public final wg0 block;

    public LambdaElement(wg0 block) {
        this.block = block;
    }
}
