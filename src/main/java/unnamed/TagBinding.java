/*
 * A YAML tag paired with the constructor of its values.
 */
package unnamed;

public final class TagBinding {
    public final YamlTag tag;
    public final Object constructor;

    public TagBinding(YamlTag tag, Object constructor) {
        this.tag = tag;
        this.constructor = constructor;
    }
}
