/*
 * Stands in for Kotlin's KClass under a minified name (ClassReference): a is the Java class, b its
 * qualified name (null for local and anonymous classes).
 */
package unnamed;

public final class ro {
    public final Class<?> a;

    public ro(Class<?> a) {
        this.a = a;
    }

    public String b() {
        return a.getCanonicalName();
    }
}
