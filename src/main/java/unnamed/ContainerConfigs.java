/*
 * Holds one shared default fs, built once from SharedLambdas.containerContent with a fixed int and
 * false.
 */
package unnamed;

public abstract class ContainerConfigs {
   public static final fs DEFAULT = new fs(210148896, SharedLambdas.containerContent, false);
}
