/*
 * An HTTP client built from an se1, with e, the queue of its asynchronous calls: f holds the calls
 * ready to run, g the calls running; q starts every ready call on the client's executor, and a
 * call leaves g when it has ended.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class te1 extends ProxyHttpClient {
    public final CallQueue e = new CallQueue();

    public te1(se1 settings) {
        super(settings.builder.retryOnConnectionFailure(settings.f));
    }

    public final class CallQueue {
        public final ArrayDeque<rs1> f = new ArrayDeque<>();
        public final ArrayDeque<rs1> g = new ArrayDeque<>();

        public void q() {
            List<rs1> started = new ArrayList<>();
            synchronized (this) {
                while (!this.f.isEmpty()) {
                    rs1 call = this.f.poll();
                    call.f.incrementAndGet();
                    this.g.add(call);
                    started.add(call);
                }
            }
            for (rs1 call : started) {
                dispatcher().executorService().execute(call);
            }
        }

        public void finished(rs1 call) {
            synchronized (this) {
                this.g.remove(call);
            }
            call.f.decrementAndGet();
        }
    }
}
