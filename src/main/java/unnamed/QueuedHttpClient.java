/*
 * An HTTP client built from an okhttp3.OkHttpClient.Builder, with callQueue, the queue of its
 * asynchronous calls: readyCalls holds the calls ready to run, runningCalls the calls running;
 * startReadyCalls starts every ready call on the client's executor, and a call leaves
 * runningCalls when it has ended.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public final class QueuedHttpClient extends ProxyHttpClient {
    public final CallQueue callQueue = new CallQueue();

    public QueuedHttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }

    public final class CallQueue {
        public final ArrayDeque<AsyncCallTask> readyCalls = new ArrayDeque<>();
        public final ArrayDeque<AsyncCallTask> runningCalls = new ArrayDeque<>();

        public void startReadyCalls() {
            List<AsyncCallTask> started = new ArrayList<>();
            synchronized (this) {
                while (!this.readyCalls.isEmpty()) {
                    AsyncCallTask call = this.readyCalls.poll();
                    call.callsPerHost.incrementAndGet();
                    this.runningCalls.add(call);
                    started.add(call);
                }
            }
            for (AsyncCallTask call : started) {
                dispatcher().executorService().execute(call);
            }
        }

        public void finished(AsyncCallTask call) {
            synchronized (this) {
                this.runningCalls.remove(call);
            }
            call.callsPerHost.decrementAndGet();
        }
    }
}
