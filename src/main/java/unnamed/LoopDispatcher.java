/*
 * A dispatcher whose coroutines run on the thread that drives it, one block at a time, as
 * runBlocking's event loop does: dispatch queues a block, runNext waits for the next queued block
 * and runs it (see ExchangeScheduler.awaitOn).
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class LoopDispatcher extends CoroutineDispatcher {
    private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
    }

    public void runNext() throws InterruptedException {
        queue.take().run();
    }
}
