/*
 * Stands in for the behaviour settings of a Compose foundation gesture element (fling, overscroll).
 */
package unnamed;

public interface GestureSettings {
}
