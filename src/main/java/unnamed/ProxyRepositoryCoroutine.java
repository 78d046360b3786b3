/*
 * One suspend-lambda class serves as five coroutine bodies, picked by stateIndex. They launch a
 * probe per subscription, edit a stored subscription, select a proxy in a group over HTTP,
 * reconnect a command client, and start two connection jobs. The three generic args hold each
 * body's inputs. create copies them into a fresh instance and, except for body 1, stores the
 * coroutine scope in inputValue; body 1 keeps its subscription id there instead. invoke always
 * builds a fresh instance through create before running invokeSuspend, so each invocation runs on
 * its own copy.
 */
package unnamed;

import android.util.Log;

import com.ixrerel.proxy.data.Subscription;
import com.ixrerel.proxy.data.model.ProxyNode;

import io.nekohasekai.libbox.CommandClient;
import io.nekohasekai.libbox.CommandClientOptions;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.sync.Semaphore;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import okhttp3.RequestBody;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ProxyRepositoryCoroutine extends SuspendLambda implements CoroutineFunction2 {
    /**
     * Selects which body runs; create copies it unchanged.
     */
    public final int stateIndex;
    /**
     * Holds the coroutine scope for bodies 0, 2, 3 and 4, and the subscription id string for body
     * 1.
     */
    public Object inputValue;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ProxyRepositoryCoroutine(Object firstArg, Object secondArg, Object thirdArg, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Constructor for body 1 only: the id goes into inputValue, the new name and URL into firstArg
     * and secondArg, and the manager into thirdArg.
     */
    public ProxyRepositoryCoroutine(ProxyOwner coreManager, Continuation continuation, String str, String str2, String str3) {
        super(2, continuation);
        this.stateIndex = 1;
        this.inputValue = str;
        this.firstArg = str2;
        this.secondArg = str3;
        this.thirdArg = coreManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (index) {
            case 0:
                ((ProxyRepositoryCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ProxyRepositoryCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            // Bodies 2 and 3 pass invokeSuspend's result back, so body 2's Boolean reaches the
            // caller; the other bodies return Unit.
            case 2:
                return ((ProxyRepositoryCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 3:
                return ((ProxyRepositoryCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                ((ProxyRepositoryCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int index = this.stateIndex;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (index) {
            case 0: {
                ProxyRepositoryCoroutine coroutine = new ProxyRepositoryCoroutine(firstArg, secondArg, thirdArg, continuation, 0);
                coroutine.inputValue = obj;
                return coroutine;
            }
            case 1: {
                // Body 1 ignores the scope argument and carries its id string over from inputValue
                // instead.
                String str = (String) this.inputValue;
                String firstStr = (String) firstArg;
                String secondStr = (String) secondArg;
                return new ProxyRepositoryCoroutine((ProxyOwner) thirdArg, continuation, str, firstStr, secondStr);
            }
            case 2: {
                ProxyRepositoryCoroutine coroutine = new ProxyRepositoryCoroutine(firstArg, secondArg, thirdArg, continuation, 2);
                coroutine.inputValue = obj;
                return coroutine;
            }
            case 3: {
                ProxyRepositoryCoroutine coroutine = new ProxyRepositoryCoroutine(firstArg, secondArg, thirdArg, continuation, 3);
                coroutine.inputValue = obj;
                return coroutine;
            }
            default: {
                ProxyRepositoryCoroutine coroutine = new ProxyRepositoryCoroutine(firstArg, secondArg, thirdArg, continuation, 4);
                coroutine.inputValue = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int index = this.stateIndex;
        // Stays true unless body 3 installs its new client; this decides whether that client is
        // disconnected at the end.
        boolean shouldDestroy = true;
        int i = 0;
        switch (index) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.inputValue;
                // Each body first rethrows any failure passed in as the resume value, before doing
                // any work.
                ResultKt.throwOnFailure(obj);
                ArrayList subscriptions = (ArrayList) this.firstArg;
                Semaphore tester = (Semaphore) this.secondArg;
                ProxyNode outbound = (ProxyNode) this.thirdArg;
                int size = subscriptions.size();
                // Each subscription gets its own child coroutine in the scope, so the probes run
                // concurrently and this body returns right after launching them.
                while (i < size) {
                    Subscription sub = (Subscription) subscriptions.get(i);
                    i++;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionProbe(tester, outbound, sub, null));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ProxyOwner coreManager = (ProxyOwner) this.thirdArg;
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(obj);
                SubscriptionRepository repo = SubscriptionRepository.INSTANCE;
                // An id with no stored subscription makes this body a no-op that returns Unit.
                Subscription existing = SubscriptionRepository.findSubscription((String) this.inputValue);
                if (existing != null) {
                    String name = StringsKt.trim((String) this.firstArg).toString();
                    // The name is trimmed, and a blank result falls back to the stored name; for
                    // example "  Home " becomes "Home", while "   " keeps the existing name.
                    if (StringsKt.isBlank(name)) {
                        name = existing.name;
                    }
                    String urlInput = (String) this.secondArg;
                    String url;
                    // The URL follows the same rule but may also be null: null, empty or
                    // whitespace-only input keeps the stored URL.
                    if (urlInput != null) {
                        String trimmed = StringsKt.trim(urlInput).toString();
                        if (trimmed != null) {
                            String trimmedStr = StringsKt.isBlank(trimmed) ? null : trimmed;
                            url = trimmedStr != null ? trimmedStr : existing.url;
                        } else {
                            url = existing.url;
                        }
                    } else {
                        url = existing.url;
                    }
                    Subscription updated = Subscription.copy(existing, name, url, null, 0L, 0L, 0L, 0L, 0L, null, 1017);
                    repo.saveSubscription(updated);
                    // After saving, the manager's states are reloaded from the store: a List built
                    // from all subscriptions, and the active subscription id.
                    MutableStateFlow subsState = coreManager.getSubscriptionsState();
                    List subs = CollectionsKt.toList(SubscriptionRepository.subscriptions);
                    subsState.setValue(subs);
                    MutableStateFlow activeState = coreManager.getActiveId();
                    String activeId = SubscriptionRepository.getActiveSubscriptionId();
                    activeState.setValue(activeId);
                }
                return unit;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.inputValue;
                ResultKt.throwOnFailure(obj);
                ServiceClient client = (ServiceClient) this.firstArg;
                String groupName = (String) this.secondArg;
                String proxyName = (String) this.thirdArg;
                Object result;
                try {
                    Map<String, JsonElement> map = new LinkedHashMap<>();
                    // The request body is a JSON object with a single name key, whose value
                    // JsonElementKt.JsonPrimitive produces from proxyName.
                    JsonElement element = JsonElementKt.JsonPrimitive(proxyName);
                    map.put("name", element);
                    JsonObject jsonObj = new JsonObject(map);
                    String jsonStr = jsonObj.toString();
                    Pattern pattern = MediaTypeConstants.JSON_PATTERN;
                    RequestBody body = StringResources.create(jsonStr, MediaTypes.parse("application/json"));
                    ScrollCollection builder = new ScrollCollection(3);
                    // The group name is URL-encoded as UTF-8, so "My Group" becomes "My+Group" in
                    // the path.
                    builder.url(client.baseUrl + "/proxies/" + URLEncoder.encode(groupName, "UTF-8"));
                    builder.header("Authorization", client.authorization());
                    builder.method("PUT", body);
                    ServiceClient.execute(builder.build(), client.httpClient);
                    result = Boolean.TRUE;
                } catch (Throwable t) {
                    // Any exception while building or sending the request becomes FALSE instead of
                    // propagating; reaching the line after execute yields TRUE.
                    result = new ResultFailure(t);
                }
                return result instanceof ResultFailure ? Boolean.FALSE : result;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.inputValue;
                ResultKt.throwOnFailure(obj);
                LastValueHolder holder = (LastValueHolder) this.firstArg;
                GroupRepository repo = (GroupRepository) this.secondArg;
                ProxyNode node = (ProxyNode) this.thirdArg;
                // Any previous client is disconnected first, with errors ignored, so a failure
                // there does not stop the reconnect.
                CommandClient client = (CommandClient) holder.value;
                if (client != null) {
                    try {
                        client.disconnect();
                    } catch (Throwable t) { }
                }
                CommandClientOptions options = new CommandClientOptions();
                Iterator kindIt = ((List) repo.kinds).iterator();
                while (kindIt.hasNext()) {
                    int command;
                    // Maps each requested kind by ordinal to a command code: ordinals 0 and 1
                    // become 1 and 2, ordinal 2 becomes 0, and ordinals 3 to 5 keep their number.
                    switch (((ProxyKind) kindIt.next()).ordinal()) {
                        case 0: command = 1; break;
                        case 1: command = 2; break;
                        case 2: command = 0; break;
                        case 3: command = 3; break;
                        case 4: command = 4; break;
                        case 5: command = 5; break;
                        default: Unreachable.fail(); return null;
                    }
                    options.addCommand(command);
                }
                options.setStatusInterval(1000000000L);
                CommandClient newClient;
                try {
                    GroupClientHandler handler = new GroupClientHandler(node.index, 0, repo);
                    newClient = new CommandClient(handler, options);
                    newClient.connect();
                } catch (Exception e) {
                    Log.d("CommandClient", "connect failed", e);
                    if (repo.isCurrent(node.index)) {
                        ErrorHandler errorHandler = repo.listener;
                        ConnectError error = ConnectError.ConnectFailed;
                        String msg = e.getMessage();
                        if (msg == null) msg = e.toString();
                        errorHandler.report(error, msg);
                    }
                    return Unit.INSTANCE;
                }
                Object lock = repo.lock;
                // Checking the generation and assigning the client under repo.lock makes the two
                // steps atomic with respect to other code holding the same lock; only a matching
                // node.index installs newClient.
                synchronized (lock) {
                    if (node.index == repo.generation) {
                        repo.client = newClient;
                        shouldDestroy = false;
                    }
                }
                // A newer connection attempt superseded this one, so the fresh client is discarded.
                if (shouldDestroy) {
                    try {
                        newClient.disconnect();
                    } catch (Throwable t) { }
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.inputValue;
                // Both jobs start UNDISPATCHED, so each runs in the caller's thread until its
                // first suspension before this body continues.
                CoroutineStart mode = CoroutineStart.UNDISPATCHED;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, mode, new ConnectionProbeJob((ProbeSource) this.firstArg, (ProbeTarget) this.secondArg, 0));
                Function2 listener = (Function2) this.thirdArg;
                // Both children receive the same session from firstArg; the second also receives
                // the listener from thirdArg.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, mode, new ProxyTaskCoroutine(this.firstArg, listener, null, 14));
                return Unit.INSTANCE;
            }
        }
    }
}
