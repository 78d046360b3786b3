/*
 * Runs one statement block of a Room DAO on a database: perform passes the database to the
 * block and returns what the block returns. readOnly and inTransaction say how Room would open
 * the connection; with no SQLite behind DatabaseHandle both leave the call unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DbRunner {
    public static Object perform(DatabaseHandle database, boolean readOnly, boolean inTransaction, Function1 block) {
        return block.invoke(database);
    }
}
