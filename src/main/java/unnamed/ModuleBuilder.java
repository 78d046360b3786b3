/*
 * The scalar resolver table under the name the YAML schema setup uses (see TokenTableBuilder).
 */
package unnamed;

public final class ModuleBuilder extends TokenTableBuilder {
}
