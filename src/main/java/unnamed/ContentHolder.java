package unnamed;

/**
 * Holds one composable function for later use.
 */
public final class ContentHolder {
   public final CoroutineFunction2 content;

   public ContentHolder(CoroutineFunction2 content) {
      this.content = content;
   }
}
