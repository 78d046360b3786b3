/*
 * How a run of a unit of work ended: failed (ot2) or to be reset with a stop reason (qt2).
 */
package unnamed;

public abstract class rt2 {
}
