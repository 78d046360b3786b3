/*
 * Stands in for Compose foundation's Indication: what a clickable shows while pressed (a ripple).
 * Nothing is drawn, so it has no members.
 */
package unnamed;

public interface IndicationSource {
}
