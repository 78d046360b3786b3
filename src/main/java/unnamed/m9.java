/*
 * The TLS socket adapter for the platform's OpenSSLSocketImpl sockets; sslSocketClass is the
 * class found for a socket.
 */
package unnamed;

public final class m9 implements e82 {
    public final Class<?> sslSocketClass;

    public m9(Class<?> sslSocketClass) {
        this.sslSocketClass = sslSocketClass;
    }
}
