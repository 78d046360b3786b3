/*
 * Coroutine body that requests an IP-check endpoint with a fixed User-Agent through a direct or
 * proxied HTTP client, parses the body into an IP and a country, and returns a ProxyLatencyResult
 * timed from startTime. create copies the parameters into a fresh instance that also holds the
 * scope, and invokeSuspend then runs the request. Any exception, including a non-success status or
 * an unrecognised body, yields null.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class FetchUserAgentBody extends CoroutineLambda implements CoroutineFunction2 {
    public Object result;
    public final IpCheckEndpoint source;
    public final boolean useXray;
    public final long startTime;

    public FetchUserAgentBody(IpCheckEndpoint source, boolean z, long j, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.useXray = z;
        this.startTime = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((FetchUserAgentBody) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        boolean useXray = this.useXray;
        long startTime = this.startTime;
        FetchUserAgentBody fetchTask = new FetchUserAgentBody(this.source, useXray, startTime, completion);
        // The scope passed to invoke is kept in result, where invokeSuspend reads it back.
        fetchTask.result = obj;
        return fetchTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.result;

        ResultKt.throwOnFailure(result);

        IpCheckEndpoint endpoint = this.source;
        long startTime = this.startTime;
        Object tryResult;
        try {
            ScrollCollection requestBuilder = new ScrollCollection(3);
            requestBuilder.url(endpoint.url);
            requestBuilder.header("User-Agent", "curl/8.9.1");
            Configuration2 request = requestBuilder.build();

            boolean z = this.useXray;
            ProxyHttpClient client;
            // With useXray set, the XRAY core selects xrayClient and any other core selects
            // proxyClient; without it, directClient bypasses both.
            if (z) {
                if (AppSettings.coreType() == CoreType.XRAY) {
                    client = HttpClients.xrayClient.getValue();
                } else {
                    client = HttpClients.proxyClient.getValue();
                }
            } else {
                client = HttpClients.directClient.getValue();
            }

            CallResponse response = new HttpCall(request, client).execute();
            try {
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("HTTP " + response.code);
                }
                CallResponseBody responseBody = response.body;
                String body = responseBody.string();
                Pair2 res = endpoint.parser.invoke(body);
                String ip = (String) res.first;
                String country = (String) res.second;

                // Accept only an IPv4 or IPv6 looking address
                if (ip == null || StringsKt.isBlank(ip) || !StringsKt.contains(ip, '.', false) && !StringsKt.contains(ip, ':', false)) {
                    throw new IllegalStateException("unrecognized body");
                }

                // Latency is counted from the caller-supplied startTime, so it includes any time
                // spent before this body ran.
                tryResult = new ProxyLatencyResult(ip, country, System.currentTimeMillis() - startTime, z);
            } catch (Throwable th2) {
                // Closes the response with the pending exception attached, then rethrows so that
                // the outer catch turns it into a ResultFailure.
                CloseableKt.closeFinally(response, th2);
                throw th2;
            }
            response.close();
        } catch (Throwable th) {
            tryResult = new ResultFailure(th);
        }

        // Callers get null for every failure, and the cause held in the ResultFailure is not passed on.
        return tryResult instanceof ResultFailure ? null : tryResult;
    }
}
