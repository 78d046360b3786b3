/*
 * Settings of the YAML node reader, given as one number that the reader keeps.
 */
package unnamed;

public final class ComposerSettings {
    public final int value;

    public ComposerSettings(int value) {
        this.value = value;
    }
}
