/*
 * The YAML schema's constructor of nulls (tag null), registered under its tag.
 * Not kotlinx.serialization's serializer of the same name.
 */
package unnamed;

public final class NullSerializer {
}
