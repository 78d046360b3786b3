/*
 * Framework SQLite methods the database code reaches by reflection: threadSessionMethod is
 * SQLiteDatabase.getThreadSession, made accessible, looked up once on first use (DefaultProvider
 * kind 16); null where the platform has no such method.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DatabaseReflection {
    public static final Lazy threadSessionMethod = LazyKt.lazy(new DefaultProvider(16));

    private DatabaseReflection() {
    }
}
