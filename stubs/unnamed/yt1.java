/*
 * Stands in for kotlin.jvm.internal.Ref.ObjectRef under a minified name: a value that lambdas
 * share and write, in e.
 */
package unnamed;

public final class yt1 {
    public Object e;
}
