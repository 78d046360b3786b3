/*
 * Stands in for part of the Compose foundation: how a scrolling container brings a child into
 * view (BringIntoViewSpec). The default spec is StandardSpec; on leanback (TV) devices it is
 * LeanbackSpec. COMPANION is the interface's companion object, read before the default is taken.
 */
package unnamed;

public interface SpecProvider {
    Object COMPANION = new Object();
}
