/*
 * Stands in for part of the Compose runtime: the type of Composer.Empty, the marker a composer
 * returns from rememberedValue when a slot holds nothing yet. EmptyMarker is its one subclass and
 * EmptyMarker.EMPTY its one instance; every other holder (kt.a, EmptyValues.EMPTY,
 * ComposerConstants.empty, ComposerCompanion.EMPTY) hands out that same object, so identity
 * comparisons with any of them agree.
 */
package unnamed;

public abstract class me {
}
