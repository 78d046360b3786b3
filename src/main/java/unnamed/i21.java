/*
 * A unit of background work that WorkManager runs (a listenable worker). d is true once the
 * instance has been used for a run; a worker factory must hand out fresh instances.
 */
package unnamed;

public abstract class i21 {
    public boolean d;
}
