/*
 * Live view over a PersistentMapBuilder's values. Size and membership are read straight from the
 * builder on every call, and iteration starts at the builder's current root trie node.
 */
package unnamed;

import java.util.Iterator;

public final class ValuesCollection extends BaseMutableCollection {
  public final PersistentMapBuilder map;

  public ValuesCollection(PersistentMapBuilder map) {
    this.map = map;
  }

  @Override
  public final int getSize() {
    return map.size;
  }

  @Override
  public final boolean contains(Object obj) {
    return map.containsValue(obj);
  }

  @Override
  public final Iterator iterator() {
    TrieNode table = this.map.root;
    // Eight TrieNodeModeIterator instances, each built with 2, are preallocated and handed with
    // the root to the values iterator.
    TrieNodeIterator updated[] = new TrieNodeIterator[8];
    for (int i = 0; i < 8; i++) {
      updated[i] = new TrieNodeModeIterator(2);
    }
    return new MapBuilderValuesIterator(table, updated);
  }
}
