/*
 * The live feed of the sing-box core for the view model: a libbox command client that asks the
 * core's command server for the given feeds (status once a second, groups, clash mode) and hands
 * them to the handler. start() (re)starts it on the given scope: it connects as soon as a core
 * runs, trying every 2 s while none does, and connects again after the core has closed, until the
 * scope ends.
 */
package unnamed

import io.nekohasekai.libbox.CommandClient
import io.nekohasekai.libbox.CommandClientHandler
import io.nekohasekai.libbox.CommandClientOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CommandSubscriber(
    private val scope: CoroutineScope,
    private val types: List<CommandType>,
    private val handler: CommandHandler
) {

    private var job: Job? = null
    @Volatile private var client: CommandClient? = null

    fun start() {
        job?.cancel()
        job = scope.launch(Dispatchers.IO) {
            try {
                while (isActive) {
                    if (client == null) {
                        connect()
                    }
                    delay(2000L)
                }
            } finally {
                runCatching { client?.disconnect() }
                client = null
            }
        }
    }

    private fun connect() {
        val options = CommandClientOptions()
        for (code in types.map { it.code }.distinct()) {
            options.addCommand(code)
        }
        options.setStatusInterval(1_000_000_000L)
        lateinit var created: CommandClient
        // Passes every call on to the handler and forgets the client when the core closes, so
        // the loop connects again.
        val watcher = object : CommandClientHandler by handler {
            override fun disconnected(message: String?) {
                if (client === created) client = null
                handler.disconnected(message)
            }
        }
        created = CommandClient(watcher, options)
        client = created
        if (runCatching { created.connect() }.isFailure) {
            client = null
        }
    }
}
