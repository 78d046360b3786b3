/*
 * One installed app as the per-app proxy list shows it: name is its package name (the value kept
 * in the selected set), primary the label shown and secondary the line under it. The search box
 * matches a query against primary and secondary (StateSetter kind 13).
 */
package unnamed;

public final class SearchFilter {
    public final String name;
    public final String primary;
    public final String secondary;

    public SearchFilter(String name, String primary, String secondary) {
        this.name = name;
        this.primary = primary;
        this.secondary = secondary;
    }
}
