/*
 * Two view-model jobs launched by the main screen (ProxyConfigLambda case 12), chosen by
 * caseIndex. Case 11 feeds the log screen from the app's own log: every line AppLog sends is
 * appended as an info line (level 4) "[app] ..." with the time it arrives; it collects until its
 * job is cancelled. Case 1 keeps mihomo's connection list: every 2 s it asks the Clash API for the
 * connections and publishes them as rows, newest first, and marks the list loaded; a failed
 * request leaves the last list in place. invoke builds a fresh instance through create and runs
 * invokeSuspend, as launch does.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class LaunchTask extends SuspendLambda implements Function2 {
    public final int caseIndex;
    /** The LogViewModel (case 11) or the ConnectionsViewModel (case 1). */
    public final Object target;
    /** Where the body resumes: 0 at the start, 1 after the API answered or collect ended, 2 after the delay. */
    public int label;

    public LaunchTask(LogViewModel target, Continuation completion, int caseIndex) {
        this((Object) target, completion, caseIndex);
    }

    public LaunchTask(ConnectionsViewModel target, Continuation completion, int caseIndex) {
        this((Object) target, completion, caseIndex);
    }

    private LaunchTask(Object target, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new LaunchTask(target, completion, caseIndex);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (caseIndex == 11) {
            ResultKt.throwOnFailure(obj);
            if (label == 0) {
                label = 1;
                LogViewModel logViewModel = (LogViewModel) target;
                FlowCollector collector = (value, continuation) -> {
                    logViewModel.append(new LogLine(4, System.currentTimeMillis(), "[app] " + value));
                    return Unit.INSTANCE;
                };
                Object result = AppLog.logFlow.collect(collector, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        }
        ConnectionsViewModel viewModel = (ConnectionsViewModel) target;
        while (true) {
            ResultKt.throwOnFailure(obj);
            if (label != 1) {
                label = 1;
                obj = new ClashApi().connections(this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            if (obj instanceof JsonObject) {
                viewModel.connectionList.setValue(rows((JsonObject) obj));
                viewModel.loaded.setValue(Boolean.TRUE);
            }
            label = 2;
            Object result = DelayKt.delay(2000L, this);
            if (result == suspended) {
                return suspended;
            }
            obj = Unit.INSTANCE;
        }
    }

    /** One row per entry of "connections", newest first; Clash reports only open connections. */
    private static List<ConnectionEntry> rows(JsonObject answer) {
        ArrayList<ConnectionEntry> rows = new ArrayList<>();
        JsonElement list = answer.get("connections");
        if (!(list instanceof JsonArray)) {
            return rows;
        }
        for (JsonElement element : (JsonArray) list) {
            if (!(element instanceof JsonObject)) {
                continue;
            }
            JsonObject connection = (JsonObject) element;
            JsonElement meta = connection.get("metadata");
            Map<String, JsonElement> metadata = meta instanceof JsonObject ? (JsonObject) meta : new JsonObject(new java.util.HashMap<>());
            String destination = text(metadata, "destinationIP") + ":" + text(metadata, "destinationPort");
            String host = text(metadata, "host");
            ArrayList<String> chain = new ArrayList<>();
            JsonElement chains = connection.get("chains");
            if (chains instanceof JsonArray) {
                for (JsonElement outbound : (JsonArray) chains) {
                    chain.add(JsonElementKt.getJsonPrimitive(outbound).getContent());
                }
            }
            long createdAt;
            try {
                createdAt = Instant.parse(text(connection, "start")).toEpochMilli();
            } catch (RuntimeException e) {
                createdAt = 0L;
            }
            rows.add(new ConnectionEntry(text(connection, "id"), host.isEmpty() ? destination : host, destination,
                    text(metadata, "network"), text(metadata, "type"), text(connection, "rule"), chain,
                    text(metadata, "sourceIP") + ":" + text(metadata, "sourcePort"), createdAt,
                    number(connection, "upload"), number(connection, "download"), false));
        }
        rows.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        return rows;
    }

    private static String text(Map<String, JsonElement> object, String key) {
        JsonElement value = object.get(key);
        return value instanceof JsonPrimitive ? ((JsonPrimitive) value).getContent() : "";
    }

    private static long number(Map<String, JsonElement> object, String key) {
        try {
            return Long.parseLong(text(object, key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
