/*
 * Answers one raw DNS exchange for the proxy core (LocaleCache.exchange, kind 22): run as a
 * coroutine body, it sends the whole DNS message over the given network through the platform
 * DnsResolver (API 29 and later) and hands the answer message to the ExchangeContext; a failed
 * query is reported as response code 2 (SERVFAIL). Cancelling the exchange cancels the query. The
 * body returns once the query is sent; the answer arrives on the IO dispatcher.
 */
package unnamed;

import android.net.DnsResolver;
import android.net.Network;
import android.os.CancellationSignal;

import io.nekohasekai.libbox.ExchangeContext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ExecutorsKt;

public final class ExchangeTask implements Function2<Object, Object, Object> {
    public final ExchangeContext context;
    public final Network network;
    public final byte[] message;
    public final int kind;

    public ExchangeTask(ExchangeContext context, Network network, byte[] message, Continuation completion, int kind) {
        this.context = context;
        this.network = network;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CancellationSignal signal = new CancellationSignal();
        context.onCancel(signal::cancel);
        DnsResolver.getInstance().rawQuery(network, message, DnsResolver.FLAG_NO_RETRY,
                ExecutorsKt.asExecutor(IoScheduler.instance), signal, new DnsResolver.Callback<byte[]>() {
                    @Override
                    public void onAnswer(byte[] answer, int rcode) {
                        context.rawSuccess(answer);
                    }

                    @Override
                    public void onError(DnsResolver.DnsException error) {
                        context.errorCode(2);
                    }
                });
        return Unit.INSTANCE;
    }
}
