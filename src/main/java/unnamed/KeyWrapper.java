package unnamed;

/**
 * Modifier element whose key is the node held by its owner.
 */
public final class KeyWrapper extends ModifierNodeElement {
   public final KeyOwner owner;

   public KeyWrapper(KeyOwner owner) {
      this.owner = owner;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Only the same instance is equal; another wrapper around the same owner is not.
      if (other == this) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final ModifierNode getKey() {
      return this.owner.node;
   }

   @Override
   public final void setKey(ModifierNode node) {
      KeyNode keyNode = (KeyNode)node;
   }

   @Override
   public final int hashCode() {
      // The hash comes from the owner's current node.
      return this.owner.node.hashCode();
   }
}
