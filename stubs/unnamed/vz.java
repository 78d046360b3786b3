/*
 * Stands in for androidx lifecycle's CreationExtras under a minified name; the stand-in carries no
 * extras.
 */
package unnamed;

public final class vz {
}
