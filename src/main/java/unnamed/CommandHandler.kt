/*
 * Receives the sing-box core's live feeds for a ProxyOwner: the status gives the open connection
 * count, the groups replace the live groups (with each member's last URL-test delay merged into
 * the delays, and they end the wait of a URL test), and the clash mode sets the proxy mode
 * shown. Log and connection feeds are not asked for here.
 */
package unnamed

import io.nekohasekai.libbox.CommandClientHandler
import io.nekohasekai.libbox.ConnectionEvents
import io.nekohasekai.libbox.LogIterator
import io.nekohasekai.libbox.OutboundGroupIterator
import io.nekohasekai.libbox.StatusMessage
import io.nekohasekai.libbox.StringIterator
import java.util.Locale

class CommandHandler(private val owner: ProxyOwner) : CommandClientHandler {

    override fun connected() {
    }

    override fun disconnected(message: String?) {
    }

    override fun writeStatus(message: StatusMessage) {
        owner.connections.value = message.connectionsOut
    }

    override fun writeGroups(groups: OutboundGroupIterator) {
        val result = ArrayList<OutboundGroup>()
        val delays = LinkedHashMap<String, Int>()
        while (groups.hasNext()) {
            val group = groups.next()
            val members = ArrayList<OutboundNode>()
            val items = group.items
            while (items.hasNext()) {
                val item = items.next()
                members.add(OutboundNode(item.tag, item.type, item.urlTestDelay, 0L))
                if (item.urlTestDelay > 0) delays[item.tag] = item.urlTestDelay
            }
            result.add(OutboundGroup(group.tag, group.type, group.selected, members))
        }
        owner.groupsState.value = result
        if (delays.isNotEmpty()) owner.mergeDelays(delays)
        // Groups that come while urlTest waits carry its results: the wait ends, and a test that
        // marked itself as running is shown as done.
        if (owner.trafficTime > 0L) {
            owner.trafficTime = 0L
            if (owner.inbound) {
                owner.testingState.value = false
                owner.testProgressState.value = null
            }
        }
    }

    override fun initializeClashMode(modeList: StringIterator, currentMode: String) {
        owner.proxyModeState.value = currentMode.lowercase(Locale.ROOT)
    }

    override fun writeLogs(logs: LogIterator) {
    }

    override fun writeConnectionEvents(events: ConnectionEvents) {
    }
}
