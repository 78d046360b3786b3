/*
 * Identifies a map entry by its key text and source location, with equality and hashing over both.
 */
package unnamed;

public final class MapElementKey extends MapKey {
   public final String key;
   public final SourceLocation location;

   public MapElementKey(String key, SourceLocation location) {
      super(location);
      this.key = key;
      // The location is also kept here, so getLocation, equals and hashCode read it directly.
      this.location = location;
   }

   @Override
   public SourceLocation getLocation() {
      return this.location;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MapElementKey)) {
         return false;
      } else {
         MapElementKey element = (MapElementKey)other;
         if (this.key.equals(element.key) && this.location.equals(element.location)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash agrees with equals because both use key and location. The same key text at
      // different locations gives unequal keys.
      return this.location.hashCode() + this.key.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "MapElementKey(key=" + this.key + ", location=" + this.location + ')';
   }
}
