/*
 * Stands in for Compose UI's Modifier companion under another descriptive name: a is the one empty
 * modifier, EmptyChain.INSTANCE.
 */
package unnamed;

public final class ModifierCompanion {
    public static final Modifier a = EmptyChain.INSTANCE;

    private ModifierCompanion() {
    }
}
