/*
 * The TLS socket adapter for the platform's OpenSSLSocketImpl sockets; sslSocketClass is the
 * class found for a socket.
 */
package unnamed;

public final class OpenSslSocketAdapter implements e82 {
    public final Class<?> sslSocketClass;

    public OpenSslSocketAdapter(Class<?> sslSocketClass) {
        this.sslSocketClass = sslSocketClass;
    }
}
