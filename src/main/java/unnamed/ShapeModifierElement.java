/*
 * Carries a size and a clip flag. create builds a ShapeModifierNode holding them in its fields s
 * and t, and update copies them onto an existing node.
 */
package unnamed;

public final class ShapeModifierElement extends ModifierNodeElement {
   public final float size;
   public final boolean clip;

   public ShapeModifierElement(float size, boolean clip) {
      this.size = size;
      this.clip = clip;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         ShapeModifierElement element = other instanceof ShapeModifierElement ? (ShapeModifierElement)other : null;
         if (element == null) {
            return false;
         } else {
            // equals and hashCode both cover size and clip, so a change to either makes two
            // elements unequal.
            return this.size == element.size && this.clip == element.clip;
         }
      }
   }

   @Override
   public ModifierNode create() {
      ShapeModifierNode node = new ShapeModifierNode();
      node.s = this.size;
      node.t = this.clip;
      return node;
   }

   @Override
   public void update(ModifierNode node) {
      ShapeModifierNode shapeNode = (ShapeModifierNode)node;
      // Reuses the node passed in and writes the same two fields that create sets, so both paths
      // leave identical values.
      shapeNode.s = this.size;
      shapeNode.t = this.clip;
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.clip) + Float.hashCode(this.size) * 31;
   }
}
