/*
 * The service session as a user drives it (MainActivity under Robolectric, clicks by text): Connect
 * asks for VPN consent and the answer picks the service; the VPN service builds the tunnel its
 * config's tun inbound asks for; Disconnect ends the service and its notification; the Logs screen
 * gets the lines of a core started after it appeared, and Clear empties it; closing connections
 * reaches the core; Home follows the service across a core switch; the core resolves names through
 * the platform's DNS bridge. The host's part is the test's: answering the consent screen, starting
 * the service whose intent the app sent, and shadows where the JVM lacks Android's network code
 * (VpnService.Builder's addresses, DnsResolver).
 */
package com.ixrerel.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DnsResolver;
import android.net.IpPrefix;
import android.net.LinkProperties;
import android.net.Network;
import android.net.VpnService;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;

import com.ixrerel.proxy.bg.ProxyService;
import com.ixrerel.proxy.bg.VPNService;
import com.sun.net.httpserver.HttpServer;

import io.nekohasekai.libbox.BoxService;
import io.nekohasekai.libbox.Connection;
import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.LogEntry;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.FlowCollector;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.AppSettings;
import unnamed.ConnectionMonitor;
import unnamed.ConnectionsViewModel;
import unnamed.CoreController;
import unnamed.LocaleCache;
import unnamed.ProxyOwner;
import unnamed.ScreenContent;
import unnamed.ServiceState;
import unnamed.SubscriptionRepository;
import unnamed.et;

@RunWith(RobolectricTestRunner.class)
public class ServiceSessionTest {
    private static final String GROUP = "\u624b\u52a8\u9009\u62e9";

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<CoreController> controllers = new ArrayList<>();
    private ActivityController<MainActivity> activityController;
    private MainActivity activity;
    private et host;

    @After
    public void stopAndClear() {
        for (CoreController controller : controllers) {
            controller.stop();
            await(() -> controller.getState().get() == ServiceState.Stopped);
        }
        AppSettings.properties.clear();
        SubscriptionRepository.subscriptions.clear();
        if (activityController != null) {
            activityController.pause().stop().destroy();
        }
    }

    // E2/C6: Connect asks for consent and starts nothing before the answer; refused, the plain
    // proxy service starts; granted, the VPN service.
    @Test
    public void connectAsksForVpnConsentAndTheAnswerPicksTheService() {
        Intent consent = new Intent("consent");
        ShadowVpnService.setPrepareResult(consent);
        openWithSubscription();
        click("Connect");
        await(() -> activity.activityLauncher.launched.size() == 1);
        assertSame(consent, activity.activityLauncher.launched.get(0));
        assertNull(Shadows.shadowOf(app).peekNextStartedService());
        answer(Activity.RESULT_CANCELED);
        assertEquals(ProxyService.class.getName(), Shadows.shadowOf(app).getNextStartedService().getComponent().getClassName());

        click("Connect");
        await(() -> activity.activityLauncher.launched.size() == 2);
        ShadowVpnService.setPrepareResult(null);
        answer(Activity.RESULT_OK);
        assertEquals(VPNService.class.getName(), Shadows.shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    // C3/E4: with consent the core's tun inbound (the app's config: its address, MTU and the LAN
    // ranges it routes around) comes to VPNService, which builds the tunnel with the per-app setting.
    @Test
    @Config(shadows = ShadowTunBuilder.class)
    public void vpnServiceBuildsTheTunnelTheConfigAsksFor() {
        ShadowTunBuilder.calls.clear();
        AppSettings.properties.setProperty("perAppEnabled", "true");
        AppSettings.properties.setProperty("perAppMode", "1");
        AppSettings.properties.setProperty("perAppPackages", "com.example.other");
        ShadowVpnService.setPrepareResult(null);
        openWithSubscription();
        click("Connect");
        startRequested(VPNService.class);
        await(() -> host.texts().contains("Started"));
        assertEquals(List.of("mtu 9000", "address 172.19.0.1/30", "route 0.0.0.0/0", "exclude 10.0.0.0/8",
                "exclude 172.16.0.0/12", "exclude 192.168.0.0/16", "disallow com.example.other",
                "disallow " + app.getPackageName()), ShadowTunBuilder.calls);
    }

    // C2: Disconnect stops the core, takes the service out of the foreground, removes its
    // notification and ends the service itself.
    @Test
    public void disconnectEndsTheServiceAndItsNotification() {
        connectRefusingConsent();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(Shadows.shadowOf(notifications).getNotification(ConnectionMonitor.NOTIFICATION_ID));
        click("Disconnect");
        CoreController controller = controllers.get(0);
        await(() -> controller.getState().get() == ServiceState.Stopped && host.texts().contains("Connect"));
        Service service = controller.getService();
        assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
        assertTrue(Shadows.shadowOf(service).isForegroundStopped());
        assertNull(Shadows.shadowOf(notifications).getNotification(ConnectionMonitor.NOTIFICATION_ID));
    }

    // C1: once the core runs, the service's notification reads Started with the node in use.
    @Test
    public void startedNotificationNamesTheNodeInUse() {
        AppSettings.properties.setProperty("selectedTag", "B");
        connectRefusingConsent();
        android.app.Notification shown = Shadows.shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(ConnectionMonitor.NOTIFICATION_ID);
        assertEquals("Started", String.valueOf(shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)));
        assertEquals("B", String.valueOf(shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)));
    }

    // M5: a core started after the screen appeared sends its own lines to Logs; Clear empties it.
    @Test
    public void logsShowTheLinesOfACoreStartedLaterAndClearEmptiesThem() {
        connectRefusingConsent();
        click("Logs");
        await(() -> host.texts().contains("service started"));
        assertTrue(host.texts().stream().anyMatch(t -> t.startsWith("[app] ")));
        click("Clear");
        assertFalse(host.texts().stream().anyMatch(t -> t.equals("service started") || t.startsWith("[app] ")));
    }

    // M4: the close action of a row and Close all reach the running core, and the rows go with the
    // core's own list.
    @Test
    public void closingConnectionsReachesTheCoreAndTheRowsGo() throws Exception {
        connectRefusingConsent();
        BoxService box = addConnections(connection("c1", "old.test", 1000L), connection("c2", "new.test", 2000L));
        click("Connections");
        await(() -> host.texts().containsAll(List.of("old.test", "new.test")));
        // Rows are newest first, so the first close action is new.test's.
        click("\u2715");
        await(() -> !host.texts().contains("new.test"));
        assertTrue(host.texts().contains("old.test"));
        assertEquals(List.of("c1"), ids(box));
        click("Close all");
        await(() -> host.texts().contains("No connections"));
        assertTrue(ids(box).isEmpty());
    }

    // M1/M7/M6: Home follows the service (Starting, Started, then stopped when the core is
    // switched, and again for the new core), with the uptime and the core's connection count;
    // after the switch the session feeds follow mihomo (its log file in Logs).
    @Test
    public void homeFollowsTheServiceAcrossACoreSwitch() throws Exception {
        openWithSubscription();
        ProxyOwner owner = ScreenContent.viewModel(activity, ProxyOwner.class, null);
        List<ServiceState> states = Collections.synchronizedList(new ArrayList<>());
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> owner.getStateFlow().collect((FlowCollector) (value, c) -> {
                    states.add((ServiceState) value);
                    return Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) continuation));
        connect(false, ProxyService.class);
        addConnections(connection("c1", "a.test", 1000L));
        await(() -> host.texts().contains("1 active connections")
                && host.texts().stream().anyMatch(t -> t.startsWith("Uptime 0:00:0")));

        click("Settings");
        click("Core: singbox");
        await(() -> Shadows.shadowOf(app).peekNextStartedService() != null);
        startRequested(ProxyService.class);
        click("Home");
        await(() -> host.texts().containsAll(List.of("Started", "0 active connections"))
                && host.texts().stream().anyMatch(t -> t.startsWith("Uptime ")));
        // sing-box's Stopping ends the session at once (onStateChanged), so Stopped follows it.
        List<ServiceState> expected = List.of(ServiceState.Starting, ServiceState.Started, ServiceState.Stopped,
                ServiceState.Starting, ServiceState.Started);
        int at = 0;
        synchronized (states) {
            for (ServiceState state : states) {
                at += at < expected.size() && state == expected.get(at) ? 1 : 0;
            }
        }
        assertEquals(states.toString(), expected.size(), at);
        click("Logs");
        await(() -> host.texts().stream().anyMatch(t -> t.startsWith("RESTful API listening at")));
    }

    // C8: the core watches the default interface through the platform's monitor and resolves a
    // member's host (a name only the platform's resolver knows) through its local DNS transport.
    @Test
    @Config(shadows = ShadowResolver.class)
    public void theCoreResolvesAndWatchesTheNetworkThroughThePlatform() throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        LinkProperties link = new LinkProperties();
        link.setInterfaceName("lo");
        Shadows.shadowOf(connectivity).setLinkProperties(connectivity.getActiveNetwork(), link);
        try (ServerSocket node = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            Files.write(new File(app.getFilesDir(), "active.json").toPath(), ("{\"dns\":{\"servers\":[{\"tag\":\"dns-local\","
                    + "\"type\":\"local\"}]},\"outbounds\":[{\"tag\":\"n\",\"type\":\"trojan\",\"server\":\"node.test\","
                    + "\"server_port\":" + node.getLocalPort() + "},{\"tag\":\"" + GROUP + "\",\"type\":\"urltest\","
                    + "\"outbounds\":[\"n\"]}]}").getBytes(StandardCharsets.UTF_8));
            ProxyService service = Robolectric.buildService(ProxyService.class).create().get();
            controllers.add(service.controller);
            service.onStartCommand(new Intent(), 0, 1);
            await(() -> service.controller.getState().get() == ServiceState.Started);
            BoxService box = running();
            assertTrue(logs(box).contains("default interface: lo (" + java.net.NetworkInterface.getByName("lo").getIndex() + ")"));
            Libbox.newStandaloneCommandClient().urlTest(GROUP);
            assertTrue(((Map<?, ?>) field(box, "delays")).containsKey("n"));
            // The monitor ends with the core.
            service.controller.stop();
            await(() -> service.controller.getState().get() == ServiceState.Stopped);
            assertNull(LocaleCache.interfaceListener);
        }
    }

    // M4 branch: on mihomo the close actions go to the Clash API as DELETE /connections/{id} and
    // DELETE /connections, with the API secret.
    @Test
    public void mihomoClosesGoToTheClashApi() throws Exception {
        List<String> requests = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("Authorization"));
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            AppSettings.properties.setProperty("coreKind", "mihomo");
            AppSettings.properties.setProperty("apiEndpoint", "http://127.0.0.1:" + server.getAddress().getPort());
            AppSettings.properties.setProperty("apiSecret", "s3");
            ConnectionsViewModel model = new ConnectionsViewModel(app);
            model.close("id 1");
            await(() -> requests.size() == 1);
            model.closeAll();
            await(() -> requests.size() == 2);
            assertEquals(List.of("DELETE /connections/id%201 Bearer s3", "DELETE /connections Bearer s3"), requests);
        } finally {
            server.stop(0);
        }
    }

    private void openWithSubscription() {
        activityController = Robolectric.buildActivity(MainActivity.class).setup();
        activity = activityController.get();
        host = (et) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ScreenContent.viewModel(activity, ProxyOwner.class, null)
                .importSubscription("Mine", "", "trojan://secret@127.0.0.1:9#B\n", null);
    }

    private void connectRefusingConsent() {
        openWithSubscription();
        connect(false, ProxyService.class);
    }

    /** Connect, the user's answer to the consent screen, and the host starting the service asked for. */
    private void connect(boolean grant, Class<? extends Service> expected) {
        int asked = activity.activityLauncher.launched.size();
        click("Connect");
        await(() -> activity.activityLauncher.launched.size() > asked);
        ShadowVpnService.setPrepareResult(grant ? null : new Intent());
        answer(grant ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        startRequested(expected);
        await(() -> host.texts().contains("Started"));
    }

    /** The user's answer to the consent screen, which the launcher started for its result. */
    private void answer(int resultCode) {
        List<Object> asked = activity.activityLauncher.launched;
        Shadows.shadowOf(activity).receiveResult((Intent) asked.get(asked.size() - 1), resultCode, null);
        ShadowLooper.idleMainLooper();
    }

    private void startRequested(Class<? extends Service> expected) {
        await(() -> Shadows.shadowOf(app).peekNextStartedService() != null);
        Intent intent = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Service service = Robolectric.buildService(expected, intent).create().get();
        controllers.add(service instanceof VPNService ? ((VPNService) service).controller : ((ProxyService) service).controller);
        service.onStartCommand(intent, 0, 1);
    }

    private void click(String text) {
        assertTrue(text + " in " + host.texts(), host.clickText(text));
        idle();
    }

    private void idle() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        if (host != null) {
            host.recomposeNow();
        }
    }

    /** Lets the app run (main looper time moves with real time; the cores work on their own threads). */
    private void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out" + (host == null ? "" : " on " + host.texts()), System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The running sing-box stand-in service. */
    private static BoxService running() throws Exception {
        Field field = BoxService.class.getDeclaredField("running");
        field.setAccessible(true);
        return (BoxService) field.get(null);
    }

    private static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    private static List<String> logs(BoxService box) throws Exception {
        List<String> lines = new ArrayList<>();
        synchronized (box) {
            for (Object entry : (Collection<?>) field(box, "logs")) {
                lines.add(((LogEntry) entry).getMessage());
            }
        }
        return lines;
    }

    /** Puts connections into the running core's list as traffic would, and tells its clients. */
    @SuppressWarnings("unchecked")
    private static BoxService addConnections(Connection... connections) throws Exception {
        BoxService box = running();
        List<Connection> list = (List<Connection>) field(box, "connections");
        Field version = BoxService.class.getDeclaredField("connectionsVersion");
        version.setAccessible(true);
        synchronized (box) {
            Collections.addAll(list, connections);
            version.setLong(box, version.getLong(box) + 1);
            box.notifyAll();
        }
        return box;
    }

    private static List<String> ids(BoxService box) throws Exception {
        List<String> ids = new ArrayList<>();
        synchronized (box) {
            for (Object connection : (List<?>) field(box, "connections")) {
                ids.add(((Connection) connection).getID());
            }
        }
        return ids;
    }

    private static Connection connection(String id, String domain, long createdAt) throws Exception {
        java.lang.reflect.Constructor<Connection> constructor = Connection.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        Connection connection = constructor.newInstance();
        for (Object[] value : new Object[][] {{"id", id}, {"domain", domain}, {"destination", "192.0.2.1:443"},
                {"network", "tcp"}, {"protocol", "tls"}, {"rule", "final"}, {"chain", List.of(GROUP)},
                {"createdAt", createdAt}}) {
            Field field = Connection.class.getDeclaredField((String) value[0]);
            field.setAccessible(true);
            field.set(connection, value[1]);
        }
        return connection;
    }

    /** VpnService.Builder as far as the JVM cannot run it (numeric addresses, the interface itself). */
    @Implements(VpnService.Builder.class)
    public static class ShadowTunBuilder {
        static final List<String> calls = new ArrayList<>();
        @RealObject
        private VpnService.Builder builder;

        @Implementation
        protected VpnService.Builder setMtu(int mtu) {
            calls.add("mtu " + mtu);
            return builder;
        }

        @Implementation
        protected VpnService.Builder addAddress(String address, int prefixLength) {
            calls.add("address " + address + "/" + prefixLength);
            return builder;
        }

        @Implementation
        protected VpnService.Builder addDnsServer(String address) {
            return builder;
        }

        @Implementation
        protected VpnService.Builder addRoute(String address, int prefixLength) {
            calls.add("route " + address + "/" + prefixLength);
            return builder;
        }

        @Implementation
        protected VpnService.Builder excludeRoute(IpPrefix prefix) {
            calls.add("exclude " + prefix);
            return builder;
        }

        @Implementation
        protected VpnService.Builder addDisallowedApplication(String packageName) {
            calls.add("disallow " + packageName);
            return builder;
        }

        @Implementation
        protected ParcelFileDescriptor establish() {
            return null;
        }
    }

    /** The platform resolver: node.test is the loopback address, other names have no address. */
    @Implements(DnsResolver.class)
    public static class ShadowResolver {
        @Implementation
        protected void query(Network network, String domain, int flags, Executor executor, CancellationSignal signal,
                DnsResolver.Callback<? super List<InetAddress>> callback) {
            executor.execute(() -> callback.onAnswer(
                    domain.equals("node.test") ? List.of(InetAddress.getLoopbackAddress()) : List.of(), 0));
        }
    }
}
