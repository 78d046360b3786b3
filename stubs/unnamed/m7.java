/*
 * Stands in for Compose foundation's IntervalList under a minified name: b finds the span that
 * holds an index.
 */
package unnamed;

public interface m7 {
    hr0 b(int index);
}
