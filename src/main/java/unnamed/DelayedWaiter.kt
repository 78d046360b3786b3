/*
 * Makes one suspending call to delayer.d, passing target and a ke1 built from config.c.
 */
package unnamed

class DelayedWaiter(
    private val delayer: bh0,
    private val target: qp1,
    private val config: bo1
) {
    suspend fun wait() {
        this.delayer.d(this.target, ke1(this.config.c))
    }
}
