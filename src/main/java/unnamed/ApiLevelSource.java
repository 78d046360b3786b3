/*
 * Marks a source whose answers depend on the running API level rather than on its own state
 * (LocaleCache: raw DNS exchange from API 29 on). It declares nothing the code calls.
 */
package unnamed;

public interface ApiLevelSource {
}
