/*
 * The job runBlocking waits for: it completes with the result of the block (BlockingTask). active
 * is the library's start flag; runBlocking's job starts active, and so does every one here.
 */
package unnamed;

public final class BlockingJob extends JobSupport {
    public BlockingJob(boolean active) {
    }
}
