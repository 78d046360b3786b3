/*
 * Stands in for kotlin.jvm.internal.Ref.BooleanRef under a minified name: a boolean that lambdas
 * share and write, in e.
 */
package unnamed;

public final class ut1 {
    public boolean e;
}
