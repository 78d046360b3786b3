/*
 * The YAML schema's constructor of java.util.Optional values, registered under its tag.
 */
package unnamed;

public final class OptionalSerializer {
}
