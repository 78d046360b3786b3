/*
 * Returns a ProvidedValue2 for a modifier and bias. The default pair gets the shared defaultValue;
 * any other pair gets a value cached in the composer until an argument changes.
 */
package unnamed;

public abstract class ProvidedValueDefaults {
   public static final ProvidedValue2 defaultValue = new ProvidedValue2(ModifierCompanion.a, Alignments.START);

   public static final ProvidedValue2 rememberProvided(Modifier modifier, HorizontalBias bias, Composer composer, int changedFlags) {
      if (modifier.equals(ModifierCompanion.a) && AppUtils.equalsNullSafe(bias, Alignments.START)) {
         composer.a0(-1073830487);
         composer.p(false);
         return defaultValue;
      } else {
         composer.a0(-1073779616);
         // both change checks run so the composer records each argument
         boolean modifierChanged = (changedFlags & 14 ^ 6) > 4 && composer.f(modifier) || (changedFlags & 6) == 4;
         boolean biasChanged = (changedFlags & 112 ^ 48) > 32 && composer.f(bias) || (changedFlags & 48) == 32;

         Object value = composer.P();
         // A new value is built when an argument changed or the slot still holds EmptyMarker.a,
         // then stored with k0 for later calls.
         if (modifierChanged || biasChanged || value == EmptyMarker.a) {
            value = new ProvidedValue2(modifier, bias);
            composer.k0(value);
         }

         ProvidedValue2 result = (ProvidedValue2)value;
         composer.p(false);
         return result;
      }
   }
}
