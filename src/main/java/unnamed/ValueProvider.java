/*
 * Provider that exposes a current value and resolves one within a scope.
 */
package unnamed;

public interface ValueProvider extends ProviderBase {
   Object current();

   Object resolve(ResolutionScope scope);
}
