/*
 * Stands in for Compose foundation's LazyItemScope: the receiver of one lazy list item's content
 * (a settings section, SettingsSectionContent). The stand-in measures nothing, so the scope has no
 * members; INSTANCE is the one the list hands to each item.
 */
package unnamed;

public final class SectionScope {
    public static final SectionScope INSTANCE = new SectionScope();

    private SectionScope() {
    }
}
