/*
 * A pooled connection that gives access to the SQLite connection it holds (state).
 */
package unnamed;

public class ConnectionHandleImpl implements ConnectionHandle {
    public final ConnectionState connection;

    public ConnectionHandleImpl(ConnectionState connection) {
        this.connection = connection;
    }

    public ConnectionState state() {
        return this.connection;
    }
}
