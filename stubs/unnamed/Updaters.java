/*
 * Stands in for part of the Compose runtime: the node updater (Updater) the emitted code uses
 * between startReusableNode and end(true). set stores value in the node group's next slot and
 * applies setter to the node when inserting or when value differs from the slot; init applies the
 * initializer only when inserting. These keep the same slot use as the real updater, so a node
 * group's slots line up on every pass. The minified and other descriptive spellings (xk0, ch1,
 * NodeUpdater, ConfigDirs, InlineHelpers, ResourceText, us2, Closer) hand on to these.
 */
package unnamed;

import java.util.Objects;

public final class Updaters {
    private Updaters() {
    }

    public static void set(ya setter, UiComposer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.applyToNode(setter, value);
        }
    }

    public static void init(UiComposer composer, g5 init) {
        if (composer.inserting) {
            composer.initNode(init);
        }
    }

    /** set for the compound key hash, then init, in one call. */
    static void setKeyHashAndInit(int keyHash, UiComposer composer, ya setter, g5 init) {
        set(setter, composer, keyHash);
        init(composer, init);
    }

    /** The second half of set, for code that has already read the slot and found it different. */
    static void updateKeyHash(int keyHash, UiComposer composer, int value, ya setter) {
        composer.updateRememberedValue(keyHash);
        composer.applyToNode(setter, value);
    }

    static int compositeKeyHash(UiComposer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
