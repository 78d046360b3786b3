/*
 * Stands in for Kotlin's Ref.FloatRef under a minified name: a float a lambda captures and
 * writes (the fling lambda, ProxyConfigLambda case 9, keeps the last value and the velocity in it).
 */
package unnamed;

public final class vt1 {
    public float e;
}
