/*
 * The traffic rates a running core reports: the traffic pollers (Clash API totals, tunnel
 * counters) record the upload and download bytes per second of their last sample in rates.
 */
package unnamed

class TrafficMeter {
    val rates = TrafficRates()
}

class TrafficRates {
    @Volatile
    var up = 0L

    @Volatile
    var down = 0L

    fun record(up: Long, down: Long) {
        this.up = up
        this.down = down
    }
}
