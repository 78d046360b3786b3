/*
 * A factory of TLS socket adapters (the HTTP client's DeferredSocketAdapter.Factory): matchesSocket
 * tells whether a socket belongs to the implementation it knows, createAdapter makes the adapter
 * for such a socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket socket);

    e82 createAdapter(SSLSocket socket);
}
