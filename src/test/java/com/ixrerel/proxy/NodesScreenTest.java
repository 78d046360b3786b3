/*
 * The nodes screen and Home's Check IP through clicks on the running app (MainActivity under
 * Robolectric, its et host read through texts() and driven through clickText()): node names as
 * list rows and outbound tags, selecting a node, smart mode, the latency test with the core stopped
 * (a temporary core) and running (sing-box URL test, Xray TCP test), and the direct exit-IP check. The
 * user's share links point at local server sockets (Alpha and Bravo listen, Charlie's port is
 * closed); the host starts the services the app asks for, as the system would. While a core runs,
 * the app's own downloads go through its local inbound to local servers. The stores are static, so
 * every test clears them afterwards, and it destroys its activity, whose view model would otherwise
 * go on working (a smart-mode loop of its own) beside the next test's.
 */
package com.ixrerel.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Intent;
import android.view.ViewGroup;

import com.ixrerel.proxy.bg.ProxyService;
import com.ixrerel.proxy.bg.VPNService;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.AppSettings;
import unnamed.CoreController;
import unnamed.LayoutNode;
import unnamed.MihomoRunner;
import unnamed.OutboundGroup;
import unnamed.ProxyOwner;
import unnamed.ScreenContent;
import unnamed.SubscriptionRepository;
import unnamed.XrayRunner;
import unnamed.et;

@RunWith(RobolectricTestRunner.class)
public class NodesScreenTest {
    private static final String GROUP = "\u624b\u52a8\u9009\u62e9";
    /** What the IP check services answer in JSON. */
    private static final String IP_JSON = "{\"ip\":\"203.0.113.9\",\"country_code\":\"ZZ\"}";

    private final List<AutoCloseable> servers = new ArrayList<>();
    private ActivityController<MainActivity> activityController;
    private MainActivity activity;
    private et host;
    private ProxyOwner owner;
    private String links;

    @Before
    public void startServers() throws Exception {
        int down;
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            down = closed.getLocalPort();
        }
        links = "ss://" + Base64.getEncoder().encodeToString("aes-256-gcm:pw".getBytes()) + "@127.0.0.1:" + listen() + "#Alpha\n"
                + "trojan://pw@127.0.0.1:" + listen() + "?sni=a.test#Bravo\n"
                + "vless://0b7e6f1a-6a53-4c4b-9d3e-1f0c2b3a4d5e@127.0.0.1:" + down + "?security=tls#Charlie\n";
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            AppSettings.properties.setProperty("apiEndpoint", "http://127.0.0.1:" + free.getLocalPort());
        }
        ShadowVpnService.setPrepareResult(null); // VPN consent given before

    }

    @After
    public void stopAll() throws Exception {
        CoreController.Companion.stop();
        await(() -> !new File(RuntimeEnvironment.getApplication().getFilesDir(), "command.sock").exists()
                && MihomoRunner.instance == null && XrayRunner.instance == null);
        for (AutoCloseable server : servers) {
            server.close();
        }
        AppSettings.properties.clear();
        SubscriptionRepository.subscriptions.clear();
        if (activityController != null) {
            activityController.pause().stop().destroy();
        }
    }

    private int listen() throws Exception {
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        servers.add(server);
        new Thread(() -> {
            try {
                while (true) {
                    server.accept();
                }
            } catch (Exception e) {
                // closed
            }
        }).start();
        return server.getLocalPort();
    }

    /** The app started on Home with the user's links imported (what Subscriptions > Import runs). */
    private void startWith(String content) {
        activityController = Robolectric.buildActivity(MainActivity.class).setup();
        activity = activityController.get();
        host = (et) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        owner = ScreenContent.viewModel(activity, ProxyOwner.class, null);
        owner.importSubscription("Mine", "", content, null);
        idle();
    }

    /** Lets 20 ms pass on the main looper's clock (the app's delays on the main thread). */
    private void idle() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        host.recomposeNow();
    }

    private void click(String text) {
        assertTrue(text, host.clickText(text));
        idle();
    }

    private void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; screen: " + (host == null ? null : host.texts()), System.currentTimeMillis() < end);
            if (host != null) {
                idle();
            } else {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            }
            startRequestedService();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The host's part: the system starts the service the app asked for. */
    @SuppressWarnings("unchecked")
    private static void startRequestedService() {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (intent != null) {
            Class<? extends Service> service = ProxyService.class.getName().equals(intent.getComponent().getClassName())
                    ? ProxyService.class : VPNService.class;
            Robolectric.buildService(service, intent).create().startCommand(0, 1);
        }
    }

    private void connect() {
        click("Home");
        click("Connect");
        await(() -> host.texts().contains("Started"));
    }

    /** The text shown right after the given one on the screen, or null. */
    private String after(String text) {
        List<String> texts = host.texts();
        int at = texts.indexOf(text);
        return at >= 0 && at + 1 < texts.size() ? texts.get(at + 1) : null;
    }

    private boolean hasDelay(String node) {
        String next = after(node);
        return next != null && next.matches("\\d+ ms");
    }

    private static String file(String name) throws Exception {
        return new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), name).toPath()),
                StandardCharsets.UTF_8);
    }

    private String selectedIn(String group) {
        for (OutboundGroup found : owner.getGroupsState().getValue()) {
            if (found.name.equals(group)) {
                return found.now;
            }
        }
        return null;
    }

    // Names: the list shows each node's name, made unique and kept clear of reserved tags, and
    // the three cores' configs use the same names as outbound tags.
    @Test
    public void nodesAreListedAndTaggedByTheirNames() throws Exception {
        startWith(links + links.substring(0, links.indexOf('\n')) + "\n" + links.substring(0, links.indexOf('#')) + "#smart\n");
        click("Nodes");
        List<String> texts = host.texts();
        assertEquals(List.of("Alpha", "Bravo", "Charlie", "Alpha 2", "smart 2"), texts.subList(texts.indexOf("Alpha"), texts.size()));
        String singBox = file("active.json");
        assertTrue(singBox, singBox.contains("\"tag\":\"Alpha 2\"") && singBox.contains("\"tag\":\"smart 2\""));
        AppSettings.properties.setProperty("coreKind", "mihomo");
        String mihomo = SubscriptionRepository.INSTANCE.buildConfig(true);
        assertTrue(mihomo, mihomo.contains("name: \"Charlie\"") && mihomo.contains("name: \"Alpha 2\""));
        AppSettings.properties.setProperty("coreKind", "xray");
        String xray = SubscriptionRepository.INSTANCE.buildConfig(true);
        assertTrue(xray, xray.contains("\"tag\":\"Bravo\"") && xray.contains("\"tag\":\"smart 2\""));
    }

    // N1: a tap selects the node, which is marked and kept; while sing-box runs the core switches
    // at once, and a node the running core does not have fails with the switch message.
    @Test
    public void tappingANodeSelectsItAndSwitchesTheRunningCore() throws Exception {
        startWith(links);
        click("Nodes");
        click("Bravo");
        assertEquals("Selected", after("Bravo"));
        await(() -> AppSettings.selectedTag().equals("Bravo"));
        Field stored = AppSettings.class.getDeclaredField("file");
        stored.setAccessible(true);
        assertTrue(new String(Files.readAllBytes(((File) stored.get(null)).toPath())).contains("selectedTag=Bravo"));
        await(() -> {
            try {
                return file("active.json").contains("\"default\":\"Bravo\"");
            } catch (Exception e) {
                return false;
            }
        });

        connect();
        click("Nodes");
        click("Charlie");
        await(() -> "Charlie".equals(selectedIn(GROUP)));
        assertEquals("Selected", after("Charlie"));

        // Another subscription becomes active while the core still runs the first one's config.
        owner.importSubscription("Other", "", "trojan://pw@127.0.0.1:1?sni=d.test#Delta\n", null);
        click("Subscriptions");
        List<LayoutNode> uses = new ArrayList<>();
        collect(host.getRootNode(), "Use", uses);
        LayoutNode use = uses.get(1);
        while (use.onClick == null) {
            use = use.parent;
        }
        use.onClick.invoke();
        click("Home");
        click("Nodes");
        click("Delta");
        await(() -> host.texts().stream().anyMatch(t -> t.startsWith("Switch failed: outbound not found")));
        assertEquals("Charlie", selectedIn(GROUP));
    }

    private static void collect(LayoutNode node, String text, List<LayoutNode> into) {
        if (text.equals(node.text)) {
            into.add(node);
        }
        for (LayoutNode child : node.children) {
            collect(child, text, into);
        }
    }

    // N1 on the other cores: mihomo switches through its API, Xray rebuilds its config on the
    // node and restarts, saying so.
    @Test
    public void selectingSwitchesMihomoThroughItsApiAndRestartsXray() throws Exception {
        AppSettings.properties.setProperty("coreKind", "mihomo");
        startWith(links);
        connect();
        click("Nodes");
        click("Bravo");
        await(() -> "Bravo".equals(selectedIn(GROUP)));
        click("Home");
        click("Disconnect");
        await(() -> host.texts().contains("Connect"));

        AppSettings.properties.setProperty("coreKind", "xray");
        connect();
        click("Nodes");
        click("Charlie");
        await(() -> host.texts().contains("Xray restarted"));
        assertTrue(file("active.json").contains("\"outboundTag\":\"Charlie\""));
    }

    // N2: Smart stores "smart"; with the core running the selector checks the nodes, switches to
    // the fastest one that answered and shows its choice.
    @Test
    public void smartModeSwitchesToTheBestNodeAndShowsIt() throws Exception {
        startWith(links);
        connect();
        click("Nodes");
        click("Smart");
        assertEquals("smart", AppSettings.selectedTag());
        // Checks go on while smart mode stays on, and a later one may choose the other node that
        // answered; the choice shown, the one stored and the core's selection agree.
        await(() -> {
            String best = AppSettings.properties.getProperty("smartActiveTag", "");
            return (best.equals("Alpha") || best.equals("Bravo")) && host.texts().contains("Smart choice: " + best)
                    && best.equals(selectedIn(GROUP));
        });
    }

    // N3: with the core stopped the test runs a temporary core, shows the delays of the nodes that
    // answered, then stops that core and puts the config back; Home stays disconnected.
    @Test
    public void latencyTestWithTheCoreStoppedUsesATemporaryCore() throws Exception {
        startWith(links);
        String config = file("active.json");
        click("Nodes");
        assertTrue(host.clickText("Test latency"));
        assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.startsWith("Testing 0/")));
        await(() -> hasDelay("Alpha") && hasDelay("Bravo") && !owner.getTestingState().getValue());
        assertFalse(hasDelay("Charlie"));
        await(() -> !new File(activity.getFilesDir(), "command.sock").exists());
        assertEquals(config, file("active.json"));
        click("Home");
        idle();
        assertTrue(host.texts().contains("Disconnected"));
        connect();
    }

    // N4/N5: while the core runs the button runs the URL test (sing-box through its API), with
    // progress; on Xray the nodes get the TCP test. Only the nodes that answered get a delay.
    @Test
    public void latencyTestWhileRunningOnSingBoxAndXray() throws Exception {
        startWith(links);
        connect();
        owner.onActiveChanged();
        click("Nodes");
        assertFalse(hasDelay("Alpha"));
        assertTrue(host.clickText("Test latency"));
        assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.startsWith("Testing 0/")));
        await(() -> hasDelay("Alpha") && hasDelay("Bravo") && !host.texts().toString().contains("Testing"));
        assertFalse(hasDelay("Charlie"));
        click("Home");
        click("Disconnect");
        await(() -> host.texts().contains("Connect"));

        AppSettings.properties.setProperty("coreKind", "xray");
        owner.onActiveChanged();
        connect();
        click("Nodes");
        assertFalse(hasDelay("Alpha"));
        click("Test latency");
        await(() -> hasDelay("Alpha") && hasDelay("Bravo") && owner.getTestProgressState().getValue() == null
                && !owner.getXrayTestingState().getValue());
        assertFalse(hasDelay("Charlie"));
    }

    // N4 rule: with no node answering, the sing-box test falls back to the core's URL test, whose
    // end the core's group feed reports, so the test is not shown as running any more.
    @Test
    public void runningTestWithNoNodeAnsweringEndsThroughTheUrlTest() throws Exception {
        startWith(links.substring(links.indexOf("vless")));
        connect();
        click("Nodes");
        assertTrue(host.clickText("Test latency"));
        await(() -> !owner.getUrlTesting().getValue() && !owner.getTestingState().getValue()
                && !host.texts().toString().contains("Testing"));
        assertFalse(hasDelay("Charlie"));
    }

    // N6: Check IP asks the services in turn (a failing one is skipped) directly while stopped;
    // with none answering it says so (CoreInboundTest checks it through each core's inbound).
    @Test
    public void checkIpShowsTheExitAddressOrThatNoServiceAnswered() throws Exception {
        HttpServer services = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        services.createContext("/bad", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        services.createContext("/json", exchange -> reply(exchange, IP_JSON));
        services.createContext("/trace", exchange -> reply(exchange, "ip=2001:db8::7\nloc=YY\n"));
        services.start();
        servers.add(() -> services.stop(0));
        String base = "http://127.0.0.1:" + services.getAddress().getPort();
        AppSettings.properties.setProperty("ipCheckUrls", base + "/bad," + base + "/json");
        startWith(links);
        click("Check IP");
        await(() -> host.texts().stream().anyMatch(t -> t.matches("IP 203\\.0\\.113\\.9, country ZZ, \\d+ ms \\(direct\\)")));

        AppSettings.properties.setProperty("ipCheckUrls", base + "/bad");
        click("Check IP");
        await(() -> host.texts().contains("IP check failed: no service answered"));

        // A service answering key=value lines.
        AppSettings.properties.setProperty("ipCheckUrls", base + "/trace");
        click("Check IP");
        await(() -> host.texts().stream().anyMatch(t -> t.matches("IP 2001:db8::7, country YY, \\d+ ms \\(direct\\)")));
    }

    // I1: while a core runs, Check IP and Update rule files go through its local inbound
    // (127.0.0.1:2080) to local servers; on sing-box and mihomo a connection held open through
    // that inbound shows on Connections and in Home's count, and its close action ends it.
    @Test
    public void singBoxInboundCarriesTheDownloadsAndListsItsConnections() throws Exception {
        connectAndDownload("sing-box");
        holdAConnectionAndCloseIt(true);
    }

    @Test
    public void mihomoInboundCarriesTheDownloadsAndListsItsConnections() throws Exception {
        connectAndDownload("mihomo");
        holdAConnectionAndCloseIt(false);
    }

    // Xray's inbound is SOCKS; the app lists no Xray connections.
    @Test
    public void xrayInboundCarriesTheDownloads() throws Exception {
        connectAndDownload("xray");
    }

    /** Connects on the core, then Check IP and Update rule files, which go through its inbound. */
    private void connectAndDownload(String core) throws Exception {
        HttpServer services = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        services.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            reply(exchange, path.equals("/json") ? IP_JSON : path);
        });
        services.start();
        servers.add(() -> services.stop(0));
        String base = "http://127.0.0.1:" + services.getAddress().getPort();
        AppSettings.properties.setProperty("ipCheckUrls", base + "/json");
        AppSettings.properties.setProperty("ruleFilesBaseUrl", base + "/");
        AppSettings.properties.setProperty("coreKind", core);
        startWith(links);
        connect();
        click("Check IP");
        await(() -> host.texts().stream().anyMatch(t -> t.matches("IP 203\\.0\\.113\\.9, country ZZ, \\d+ ms \\(via proxy\\)")));
        click("Settings");
        click("Update rule files");
        await(() -> host.texts().stream().anyMatch(t -> t.startsWith("Updated ") && !t.contains("failed")));
    }

    /**
     * A CONNECT through the inbound to a local server socket that holds the connection: it shows
     * on Connections and in Home's count, and its close action ends it at both ends. Where the
     * core lists closed connections (sing-box, whose rows have no source), searching for its
     * destination keeps its row and drops those of the downloads.
     */
    private void holdAConnectionAndCloseIt(boolean closedListed) throws Exception {
        ServerSocket destination = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        servers.add(destination);
        Socket client = new Socket("127.0.0.1", 2080);
        servers.add(client);
        client.getOutputStream().write(("CONNECT 127.0.0.1:" + destination.getLocalPort() + " HTTP/1.1\r\n\r\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        byte[] reply = new byte[128];
        int read = client.getInputStream().read(reply);
        assertTrue(new String(reply, 0, read, StandardCharsets.ISO_8859_1).startsWith("HTTP/1.1 200"));
        Socket held = destination.accept();
        servers.add(held);
        client.getOutputStream().write('x');
        assertEquals('x', held.getInputStream().read());
        click("Home");
        await(() -> host.texts().contains("1 active connections"));
        click("Connections");
        String row = "127.0.0.1:" + destination.getLocalPort();
        await(() -> host.texts().contains(row));
        if (closedListed) {
            String download = AppSettings.properties.getProperty("ipCheckUrls").replaceAll("http://|/json", "");
            assertTrue(host.texts().contains(download));
            LayoutNode search = field(host.getRootNode());
            search.onValueChange.h(row);
            idle();
            assertTrue(host.texts().contains(row));
            assertFalse(host.texts().contains(download));
            search.onValueChange.h("");
            idle();
        }
        click("\u2715");
        await(() -> !host.texts().contains(row));
        assertEquals(-1, held.getInputStream().read());
        assertEquals(-1, client.getInputStream().read());
        click("Home");
        await(() -> host.texts().contains("0 active connections"));
    }

    /** Answers a request of a local HTTP server with 200 and body. */
    private static void reply(HttpExchange exchange, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** The first text field. */
    private static LayoutNode field(LayoutNode node) {
        if (node.onValueChange != null) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = field(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
