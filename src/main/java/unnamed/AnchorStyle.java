/*
 * Whether YAML anchors and aliases are allowed (kaml's AnchorsAndAliases); a is the setting that
 * forbids them.
 */
package unnamed;

public final class AnchorStyle {
    public static final AnchorStyle a = new AnchorStyle();

    @Override
    public String toString() {
        return "Forbidden";
    }
}
