/*
 * The asynchronous DNS lookup that answers libbox's local DNS transport on Android 10 and later
 * (ProxyTaskCoroutine kind 12). DnsQueries sends the query through DnsResolver on the given
 * network: queryTyped for one record type (1 = A, 28 = AAAA), queryAny for both. DnsAnswerHandler
 * reports the answer to the exchange (the addresses joined with newlines, or the error code: the
 * answer's rcode when it holds no address, 2 when the query failed) and resumes the waiting
 * coroutine. DnsCancelHandler is what the exchange calls when libbox drops the query: it cancels
 * the query's signal and resumes the coroutine. Whichever resumes first wins; a later resume of
 * the same coroutine is dropped.
 */
package unnamed

import android.net.DnsResolver
import android.net.Network
import android.os.CancellationSignal
import io.nekohasekai.libbox.ExchangeContext
import io.nekohasekai.libbox.Func
import java.net.InetAddress
import java.util.concurrent.Executor

object DnsQueries {
    fun queryTyped(
        resolver: DnsResolver,
        network: Network,
        host: String,
        type: Int,
        executor: Executor,
        signal: CancellationSignal,
        callback: DnsResolver.Callback<List<InetAddress>>,
    ) = resolver.query(network, host, type, DnsResolver.FLAG_EMPTY, executor, signal, callback)

    fun queryAny(
        resolver: DnsResolver,
        network: Network,
        host: String,
        executor: Executor,
        signal: CancellationSignal,
        callback: DnsResolver.Callback<List<InetAddress>>,
    ) = resolver.query(network, host, DnsResolver.FLAG_EMPTY, executor, signal, callback)
}

class DnsAnswerHandler(private val exchange: ExchangeContext, private val resumer: SafeResumer, kind: Int) :
    DnsResolver.Callback<List<InetAddress>> {
    override fun onAnswer(answer: List<InetAddress>, rcode: Int) {
        if (answer.isEmpty() && rcode != 0) {
            exchange.errorCode(rcode)
        } else {
            exchange.success(answer.mapNotNull { it.hostAddress }.joinToString("\n"))
        }
        finish()
    }

    override fun onError(error: DnsResolver.DnsException) {
        exchange.errorCode(2)
        finish()
    }

    private fun finish() {
        runCatching { resumer.resumeWith(Result.success(Unit)) }
    }
}

class DnsCancelHandler(private val signal: CancellationSignal, private val resumer: SafeResumer, kind: Int) : Func {
    override fun invoke() {
        signal.cancel()
        runCatching { resumer.resumeWith(Result.success(Unit)) }
    }
}
