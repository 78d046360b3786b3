/*
 * One traffic sample of the running core as the home screen shows it: the upload and download
 * rates in bytes per second (growth of the totals over the last poll interval) and the upload and
 * download totals in bytes since the core started.
 */
package unnamed;

public final class TrafficStats {
    public final long upRate;
    public final long downRate;
    public final long upTotal;
    public final long downTotal;

    public TrafficStats(long upRate, long downRate, long upTotal, long downTotal) {
        this.upRate = upRate;
        this.downRate = downRate;
        this.upTotal = upTotal;
        this.downTotal = downTotal;
    }
}
