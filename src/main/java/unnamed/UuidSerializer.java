/*
 * The YAML schema's constructor of java.util.UUID values, registered under its tag.
 * Not kotlinx.serialization's serializer of the same name.
 */
package unnamed;

public final class UuidSerializer {
}
