/*
 * A Room database as its generated DAOs and the work runner see it. n runs a block as one
 * transaction; with no SQLite database behind this handle it simply calls the block and returns
 * its result.
 */
package unnamed;

import java.util.concurrent.Callable;

public class DatabaseHandle {
    public Object n(Callable block) throws Exception {
        return block.call();
    }
}
