/*
 * Stands in for Compose UI's semantics modifier node under a minified name: e is its semantics
 * configuration, read by key.
 */
package unnamed;

public final class p12 {
    public final ca1 e = new ca1();
}
