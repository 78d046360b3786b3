/*
 * A path step of a persistent-map iterator for one view, chosen by mode (2 = values).
 */
package unnamed;

public final class TrieNodeModeIterator extends TrieNodeIterator {
    public final int mode;

    public TrieNodeModeIterator(int mode) {
        this.mode = mode;
    }
}
