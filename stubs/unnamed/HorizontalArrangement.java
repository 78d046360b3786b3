/*
 * Stands in for Compose foundation's Arrangement.Horizontal type: how a row spreads its children.
 */
package unnamed;

public interface HorizontalArrangement {
}
