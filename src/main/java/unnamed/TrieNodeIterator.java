/*
 * One step of the path an iterator of a persistent hash map keeps through its trie nodes (see
 * MapBuilderValuesIterator).
 */
package unnamed;

public class TrieNodeIterator {
}
