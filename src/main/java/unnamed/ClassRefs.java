/*
 * A class as Kotlin sees it (kotlin.reflect.KClass): displayName is its qualified name, toString
 * Kotlin's text for the class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefs {
    public final KClass kotlinClass;

    public ClassRefs(KClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    public static ClassRefs of(Class type) {
        return new ClassRefs(Reflection.getOrCreateKotlinClass(type));
    }

    public String displayName() {
        return this.kotlinClass.getQualifiedName();
    }

    @Override
    public String toString() {
        return this.kotlinClass.toString();
    }
}
