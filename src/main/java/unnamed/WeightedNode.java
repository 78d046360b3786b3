/*
 * Immutable pairing of a GraphNode with an int weight, compared, hashed and printed by both
 * values.
 */
package unnamed;

public final class WeightedNode {
   public final GraphNode node;
   public final int weight;

   public WeightedNode(GraphNode node, int weight) {
      // getClass() dereferences node, so a null node throws NullPointerException at construction.
      node.getClass();
      this.node = node;
      this.weight = weight;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WeightedNode)) {
         return false;
      } else {
         WeightedNode that = (WeightedNode)other;
         return !AppUtils.equalsNullSafe(this.node, that.node) ? false : this.weight == that.weight;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.weight) + this.node.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // The mask prints the weight as unsigned 32-bit, so a weight of -1 shows as 4294967295.
      String weightText = String.valueOf((long)this.weight & 4294967295L);
      return "WeightedNode(node=" + this.node + ", weight=" + weightText + ")";
   }
}
