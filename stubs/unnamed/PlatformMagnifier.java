/*
 * Stands in for Compose foundation's PlatformMagnifier: a magnifier PlatformMagnifierFactory made.
 */
package unnamed;

public interface PlatformMagnifier {
}
