/*
 * The YAML schema's constructor of integers (tag int), registered under its tag.
 * Not kotlinx.serialization's serializer of the same name.
 */
package unnamed;

public final class IntSerializer {
}
