/*
 * A factory of TLS socket adapters (the HTTP client's DeferredSocketAdapter.Factory): a tells
 * whether a socket belongs to the implementation it knows, c makes the adapter for such a socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface db2 {
    boolean a(SSLSocket socket);

    e82 c(SSLSocket socket);
}
