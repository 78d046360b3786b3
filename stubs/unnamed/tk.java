/*
 * Stands in for Compose UI's Brush under a minified name; nothing is painted with it here.
 */
package unnamed;

public abstract class tk {
}
