/*
 * What the running core feeds the screens, and the node tests: the connection list the connections
 * model gets from a libbox command-client session (BackgroundTaskCoroutine case 1, newest first),
 * selecting an outbound through ProxyOwner with the sing-box service running, the TCP latency test
 * of the node list (ProxyTaskCoroutine kind 4) against a local server socket, and the node list
 * for display (BackgroundTaskCoroutine case 3).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixrerel.proxy.InterstellarApplication;
import com.ixrerel.proxy.data.Subscription;
import com.ixrerel.proxy.data.model.ProxyNode;

import io.nekohasekai.libbox.BoxService;
import io.nekohasekai.libbox.Connection;
import io.nekohasekai.libbox.Libbox;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CoreMonitoringTest {
    private static final String GROUP = "\u624b\u52a8\u9009\u62e9";
    private static final String CONFIG = "{\"outbounds\":[{\"tag\":\"a\",\"type\":\"direct\"},{\"tag\":\"b\",\"type\":\"direct\"},"
            + "{\"tag\":\"" + GROUP + "\",\"type\":\"selector\",\"outbounds\":[\"a\",\"b\"]}]}";

    private BoxService box;

    @After
    public void closeCore() throws Exception {
        if (box != null) {
            box.close();
        }
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    @SuppressWarnings("unchecked")
    private static Connection connection(String id, String domain, long createdAt, long closedAt) throws Exception {
        java.lang.reflect.Constructor<Connection> constructor = Connection.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        Connection c = constructor.newInstance();
        set(c, "id", id);
        set(c, "domain", domain);
        set(c, "destination", "192.0.2.1:443");
        set(c, "network", "tcp");
        set(c, "protocol", "tls");
        set(c, "rule", "final");
        set(c, "chain", List.of(GROUP, "a"));
        set(c, "createdAt", createdAt);
        set(c, "closedAt", closedAt);
        set(c, "uplinkTotal", 10L);
        set(c, "downlinkTotal", 20L);
        return c;
    }

    private static ProxyNode node(String id, String protocol, int port) {
        String text = "{\"id\":\"" + id + "\",\"protocol\":\"" + protocol + "\",\"server\":\"127.0.0.1\",\"port\":" + port + "}";
        return (ProxyNode) Json.Default.decodeFromString(ProxyNode.Companion.serializer(), text);
    }

    private static Subscription subscription(String id, List<ProxyNode> nodes) {
        return new Subscription(id, id, null, nodes, 0L, 0L, 0L, 0L, 0L, null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void connectionsScreenGetsTheCoreListNewestFirstWithClosedOnesMarked() throws Exception {
        // Filling the service's private connections list before start() means the command-client
        // session already has three entries to report once the model starts its stats session.
        box = Libbox.newService(CONFIG, null);
        Field list = BoxService.class.getDeclaredField("connections");
        list.setAccessible(true);
        List<Connection> connections = (List<Connection>) list.get(box);
        // c1 is the oldest at 1000; c3 and c2 share createdAt 3000, so their order (c2 before c3)
        // can only come from the id tie-break.
        connections.add(connection("c1", "old.test", 1000L, 0L));
        // c3 has a blank domain and closedAt 3500, so it checks both the destination fallback and
        // the closed marking.
        connections.add(connection("c3", "", 3000L, 3500L));
        connections.add(connection("c2", "same.test", 3000L, 0L));
        box.start();

        ConnectionsViewModel model = new ConnectionsViewModel(RuntimeEnvironment.getApplication());
        // The stats session is stopped as soon as three rows arrive, so no polling goes on into
        // the following test.
        model.singBoxStats.start();
        await(() -> model.connectionList.getValue().size() == 3);
        model.singBoxStats.stop();
        List<ConnectionEntry> rows = model.connectionList.getValue();
        // Newest first; equal times by id.
        assertEquals(List.of("c2", "c3", "c1"), rows.stream().map(e -> e.id).toList());
        // A blank domain shows the destination; a positive closedAt marks the row closed.
        assertEquals("192.0.2.1:443", rows.get(1).domain);
        // rows.get(1) is c3, the closed connection with the blank domain.
        assertTrue(rows.get(1).isClosed);
        assertFalse(rows.get(0).isClosed);
        assertEquals(List.of(GROUP, "a"), new ArrayList<>(rows.get(0).chain));
        // rows.get(2) is c1; its downloadBytes comes from the downlinkTotal of 20 set in
        // connection().
        assertEquals(20L, rows.get(2).downloadBytes);
    }

    @Test
    public void selectingAnOutboundSwitchesTheRunningCoreAndRemembersIt() throws Exception {
        box = Libbox.newService(CONFIG, null);
        box.start();
        ProxyOwner owner = new ProxyOwner(RuntimeEnvironment.getApplication());
        // Removing the remembered tag first means the await below can only pass once selectTag has
        // stored "b".
        AppSettings.properties.remove("smartActiveTag");
        owner.selectTag(GROUP, "b");
        await(() -> "b".equals(AppSettings.properties.getProperty("smartActiveTag")));
        assertEquals("b", AppSettings.selectedTag());
        // selected() reads the core's own selector map, so this proves the running service
        // switched, not just the stored setting.
        assertEquals("b", selected(box));
        // A tag that is not a member fails in the core and is not remembered as active.
        assertFalse(runSelect(owner, "nope"));
        assertEquals("b", AppSettings.properties.getProperty("smartActiveTag"));
        assertEquals("b", selected(box));
        // Without a running core the switch fails as well.
        box.close();
        // Nulling the field stops closeCore from closing the already closed service a second time.
        box = null;
        assertFalse(runSelect(owner, "a"));
        assertEquals("b", AppSettings.properties.getProperty("smartActiveTag"));
    }

    @SuppressWarnings("unchecked")
    private static String selected(BoxService service) throws Exception {
        Field field = BoxService.class.getDeclaredField("selected");
        field.setAccessible(true);
        return ((Map<String, String>) field.get(service)).get(GROUP);
    }

    /**
     * Bridges to the suspend function from Java: runBlocking runs a Function2 body that passes its
     * continuation to selectNode, blocks until it finishes, and unboxes the Boolean.
     */
    private static boolean runSelect(ProxyOwner owner, String tag) throws Exception {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (scope, cont) -> owner.selectNode(tag, (kotlin.coroutines.Continuation) cont));
    }

    @Test
    public void tcpLatencyTestMeasuresReachableTcpNodesOnly() throws Exception {
        int closedPort;
        // Binds a free loopback port and closes it at once, so the port most likely has no
        // listener and a connect to it is refused.
        try (ServerSocket probe = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            closedPort = probe.getLocalPort();
        }
        // A backlog of 50 lets the task's TCP connects complete against the listener even though
        // nothing ever calls accept().
        try (ServerSocket server = new ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress())) {
            ProxyOwner owner = new ProxyOwner(RuntimeEnvironment.getApplication());
            // Two VLESS nodes share the id "up" on the live port, TROJAN points at the closed
            // port, and TUIC sits on the live port but counts as UDP.
            List<ProxyNode> nodes = List.of(node("up", "VLESS", server.getLocalPort()), node("down", "TROJAN", closedPort),
                    node("udp", "TUIC", server.getLocalPort()), node("up", "VLESS", server.getLocalPort()));
            owner.getSubscriptionsState().setValue(List.of(subscription("s1", nodes)));
            // With the filter off only the active subscription s1 is tested, and testing is raised
            // the way the screen does before starting the task.
            owner.getActiveId().setValue("s1");
            owner.getNodeFilterState().setValue(false);
            owner.getTestingState().setValue(true);
            runTask(new ProxyTaskCoroutine(owner, null, null, 4));
            Map<String, Integer> delays = owner.getDelaysState().getValue();
            // Both "up" nodes (the second labelled "up 2") answer; the closed port and the UDP node get no delay.
            assertEquals(Set.of("up", "up 2"), delays.keySet());
            assertTrue(delays.get("up") >= 0 && delays.get("up") < 3000);
            // When the task ends it clears the testing flag and resets progress to null.
            assertFalse(owner.getTestingState().getValue());
            assertNull(owner.getTestProgressState().getValue());

            // Only UDP nodes: nothing is tested and the user is told why.
            owner.getSubscriptionsState().setValue(List.of(subscription("s1", List.of(node("udp", "HYSTERIA2", 1)))));
            runTask(new ProxyTaskCoroutine(owner, null, null, 4));
            // The result message must equal the localized vm_all_udp string, not a fixed text.
            assertEquals(RuntimeEnvironment.getApplication().getString(com.ixrerel.proxy.R.string.vm_all_udp),
                    owner.getResultFlow().getValue().message);
        }
    }

    /**
     * Runs the task's invoke as the body of runBlocking, so the test resumes only after the whole
     * run, including its state updates, is done.
     */
    private static void runTask(ProxyTaskCoroutine task) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (scope, cont) -> task.invoke(scope, cont));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void nodeListForDisplayFollowsTheActiveOrMixedSubscriptions() throws Exception {
        // Case 3 reads nodeList, filterText (the active subscription id), filterEnabled and
        // filterSet from this model and writes its result into the state it is given.
        NodesViewModel model = new NodesViewModel(RuntimeEnvironment.getApplication());
        // s1 holds two nodes both named "n", and s2 holds one node "m".
        List subs = List.of(subscription("s1", List.of(node("n", "VLESS", 1), node("n", "VMESS", 2))),
                subscription("s2", List.of(node("m", "TROJAN", 3))));
        model.nodeList.setValue(subs);
        model.filterText.setValue("s1");
        model.filterEnabled.setValue(false);
        // Receives the display list that BackgroundTaskCoroutine case 3 builds.
        MutableState<List<NodeListItem>> items = new MutableState<>(List.of());
        runCase3(model, items);
        // Duplicate names get a numeric suffix, so the second "n" shows as "n 2".
        assertEquals(List.of("n", "n 2"), items.getValue().stream().map(i -> i.text).toList());

        // Mixed: the selected subscriptions' nodes in list order; an unknown active id lists nothing.
        model.filterEnabled.setValue(true);
        // Set.of has no fixed order, yet the expected output follows the subscription list order,
        // s1 then s2.
        model.filterSet.setValue(Set.of("s2", "s1"));
        runCase3(model, items);
        assertEquals(List.of("n", "n 2", "m"), items.getValue().stream().map(i -> i.text).toList());
        model.filterEnabled.setValue(false);
        // "gone" matches no subscription, so with mixing off the list comes out empty.
        model.filterText.setValue("gone");
        runCase3(model, items);
        assertTrue(items.getValue().isEmpty());
    }

    private static void runCase3(NodesViewModel model, MutableState items) throws Exception {
        // Case 3 takes the model and the output state; the third argument is null, as in the other
        // task constructions here.
        BackgroundTaskCoroutine task = new BackgroundTaskCoroutine(model, items, null, 3);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, cont) -> task.invoke(scope, cont));
    }
}
