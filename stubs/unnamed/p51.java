/*
 * Stands in for Compose UI's Measurable under a minified name: e measures under the packed
 * constraints, Z gives the intrinsic width for a height. The stand-in never measures.
 */
package unnamed;

public interface p51 {
    lm1 e(long constraints);

    int Z(int height);
}
