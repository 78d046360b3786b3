/*
 * A TLS socket adapter: configures and reads TLS extensions on the sockets of one
 * implementation.
 */
package unnamed;

public interface e82 {
}
