/*
 * The database a guarded connection request belongs to: another name of DatabaseHandle.
 */
package unnamed;

public class RequestGate extends DatabaseHandle {
}
