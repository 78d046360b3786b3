/*
 * The YAML schema's constructor of booleans (tag bool), registered under its tag.
 * Not kotlinx.serialization's serializer of the same name, which the data models import.
 */
package unnamed;

public final class BooleanSerializer {
}
