/*
 * Makes one suspending call to delayer.d, passing target and a BoxedOffset built from
 * config.position.
 */
package unnamed

class DelayedWaiter(
    private val delayer: bh0,
    private val target: PressGestureScope,
    private val config: PointerInputChange
) {
    suspend fun wait() {
        this.delayer.d(this.target, BoxedOffset(this.config.position))
    }
}
