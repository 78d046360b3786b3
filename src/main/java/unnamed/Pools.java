package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Two shared object pools and small helpers around them.
 */
public abstract class Pools {
   public static final ObjectPool cache = new ObjectPool(15);
   public static final ObjectPool pool = new ObjectPool(15);

   public static final ElementArray obtainArray() {
      ObjectPool source = pool;
      // When the pool is empty, a new empty ElementArray is built and returned; the caller
      // releases it into the pool once done.
      Object current = source.acquire();
      ElementArray array = (ElementArray)current;
      if (current == null) {
         array = new ElementArray(new Element[0]);
      }

      return array;
   }

   public static final EffectScope toRunnable(Function0 block) {
      // Wraps the block in an EffectScope with no Conversions.
      return new EffectScope(block, (Conversions)null);
   }
}
