/*
 * The subscriptions screen through clicks on the running app (MainActivity under Robolectric, its
 * et host driven by text as in ScreensTest): add by URL from a local HTTP server, refresh and the
 * scheduled update, the card actions, the mix and the subscription's own (raw) config. The
 * stores are static, so every test clears them afterwards.
 */
package com.ixrerel.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;

import androidx.work.WorkerParameters;

import com.ixrerel.proxy.data.Subscription;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.AppSettings;
import unnamed.LayoutNode;
import unnamed.ProxyOwner;
import unnamed.ScreenContent;
import unnamed.SubscriptionRepository;
import unnamed.SubscriptionUpdateWorker;
import unnamed.et;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionsScreenTest {
    private static final String LINKS = "trojan://pw@127.0.0.1:40001?sni=a.test#A One\n"
            + "trojan://pw@127.0.0.1:40002?sni=a.test#A Two\n";

    private ActivityController<MainActivity> activityController;
    private MainActivity activity;
    private et host;
    private HttpServer server;
    /** What the server's /sub answers: the status, the body and the extra headers (name, value, ...). */
    private volatile int status = 200;
    private volatile String body = Base64.getEncoder().encodeToString(LINKS.getBytes(StandardCharsets.UTF_8));
    private volatile String[] headers = {"subscription-userinfo", "upload=1; download=2; total=30; expire=40",
            "Content-Disposition", "attachment; filename*=UTF-8''My%20Provider.yaml"};

    @After
    public void clearStores() {
        AppSettings.properties.clear();
        SubscriptionRepository.subscriptions.clear();
        SubscriptionRepository.lastError = null;
        if (server != null) {
            server.stop(0);
        }
        if (activityController != null) {
            activityController.pause().stop().destroy();
        }
    }

    // S2/S3: a pasted URL is downloaded and imported with its URL, usage figures and the
    // Content-Disposition name; the message shows the node count.
    @Test
    public void addByUrlDownloadsAndImportsTheSubscription() {
        String url = serve();
        open("Subscriptions");
        click("Add");
        paste(url);
        click("Paste");
        click("Import");
        await(() -> SubscriptionRepository.subscriptions.size() == 1);
        Subscription sub = (Subscription) SubscriptionRepository.subscriptions.get(0);
        assertEquals("My Provider", sub.name);
        assertEquals(url, sub.url);
        assertEquals(2, sub.nodes.size());
        assertEquals(1L, sub.uploadBytes);
        assertEquals(30L, sub.totalBytes);
        assertEquals(40L, sub.expireSeconds);
        await(() -> host.texts().contains("Imported 2 nodes"));
        assertTrue(host.texts().containsAll(List.of("My Provider", url)));
    }

    // S2 rules: a typed name wins over the file name; a failed download shows its message and adds
    // nothing; an empty field gives the import's own message.
    @Test
    public void addByUrlKeepsATypedNameAndReportsFailuresAndEmptyInput() {
        String url = serve();
        open("Subscriptions");
        click("Add");
        type("", "  Mine ");
        type("", url);
        click("Import");
        await(() -> SubscriptionRepository.subscriptions.size() == 1);
        assertEquals("Mine", ((Subscription) SubscriptionRepository.subscriptions.get(0)).name);

        status = 404;
        click("Add");
        type("", "Gone");
        type("", url);
        click("Import");
        await(() -> host.texts().contains("Downloading " + url + " failed: HTTP 404"));
        assertEquals(1, SubscriptionRepository.subscriptions.size());

        click("Add");
        click("Import");
        await(() -> host.texts().contains("Unrecognized content"));
        assertEquals(1, SubscriptionRepository.subscriptions.size());
    }

    // S4: Refresh reports a download failure and an unparsable answer (the nodes stay); E7: the
    // scheduled worker runs the same refresh for every subscription with a URL.
    @Test
    public void refreshReportsFailuresAndTheWorkerRefreshesEverySubscriptionWithAUrl() throws Exception {
        String url = serve();
        ProxyOwner viewModel = open("Subscriptions");
        viewModel.importSubscription("Remote", url, "trojan://pw@127.0.0.1:40009#Old\n", null);
        viewModel.importSubscription("Local", "", LINKS, null);
        status = 500;
        click("Refresh");
        await(() -> host.texts().contains("Refreshing Remote failed: HTTP 500"));
        status = 200;
        body = "nothing to parse";
        click("Refresh");
        await(() -> host.texts().contains("Remote: refreshed content could not be parsed"));
        assertEquals(1, subscription("Remote").nodes.size());

        body = Base64.getEncoder().encodeToString(LINKS.getBytes(StandardCharsets.UTF_8));
        Thread worker = new Thread(() -> new SubscriptionUpdateWorker(activity.getApplication(), new WorkerParameters()).doWork());
        worker.start();
        worker.join(20_000);
        assertFalse(worker.isAlive());
        assertEquals(2, subscription("Remote").nodes.size());
        assertEquals(30L, subscription("Remote").totalBytes);
    }

    // S8: Copy URL puts the URL on the clipboard (its hint clears 1.5 s later); Edit opens the edit card; Delete asks first, and
    // only OK deletes.
    @Test
    public void cardCopiesTheUrlOpensTheEditorAndDeletesAfterConfirmation() {
        String url = "http://127.0.0.1:9/sub";
        ProxyOwner viewModel = open("Subscriptions");
        viewModel.importSubscription("Mine", url, LINKS, null);
        click("Copy URL");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(host.texts().contains("URL copied"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        host.recomposeNow();
        assertFalse(host.texts().contains("URL copied"));

        click("Edit");
        assertEquals(1, nodes(node -> "Mine".equals(node.editableText)).size());
        click(activity.getString(android.R.string.cancel));

        click("Delete");
        assertTrue(host.texts().contains("Delete Mine?"));
        click(activity.getString(android.R.string.cancel));
        assertFalse(host.texts().contains("Delete Mine?"));
        assertNotNull(subscription("Mine"));
        click("Delete");
        click(activity.getString(android.R.string.ok));
        assertNull(subscription("Mine"));
        assertFalse(host.texts().contains("Mine"));
    }

    // S7: the switch saves the mix; with none checked Connect names the reason; Use checks
    // subscriptions (marked) but keeps the last one, and the config holds the nodes of all checked.
    @Test
    public void mixSwitchAndUseBuildTheConfigFromAllCheckedSubscriptions() {
        ProxyOwner viewModel = open("Subscriptions");
        viewModel.importSubscription("A", "", LINKS, null);
        viewModel.importSubscription("B", "", "trojan://pw@127.0.0.1:40003?sni=b.test#B One\n", null);
        click("Mix the checked subscriptions");
        assertEquals("true", AppSettings.properties.getProperty("mixSubscriptions"));
        assertEquals(0, Collections.frequency(host.texts(), "✓"));
        click("Home");
        click("Connect");
        await(() -> host.texts().contains("No subscription is checked for mixing"));

        click("Subscriptions");
        click("Use");
        click("Use");
        await(() -> host.texts().contains("Keep at least one subscription"));
        assertEquals(1, Collections.frequency(host.texts(), "✓"));
        useOn("B");
        assertEquals(2, Collections.frequency(host.texts(), "✓"));
        File active = new File(activity.getFilesDir(), "active.json");
        await(() -> {
            String config = read(active);
            return config.contains("40001") && config.contains("40002") && config.contains("40003");
        });
    }

    // B2: with the switch on, a sing-box JSON subscription kept raw connects; a raw file that
    // fails the check shows repo_raw_check_failed instead of "no nodes".
    @Test
    public void rawConfigSwitchConnectsARawSubscriptionAndReportsAFailedCheck() {
        ShadowVpnService.setPrepareResult(null); // VPN consent given before
        ProxyOwner viewModel = open("Subscriptions");
        viewModel.importSubscription("Bad", "", "{\"outbounds\":[{\"type\":\"selector\",\"tag\":\"p\",\"outbounds\":[\"x\"]}]}", null);
        viewModel.importSubscription("Raw", "", "{\"outbounds\":[{\"type\":\"direct\",\"tag\":\"d\"}]}", null);
        click("Use the subscription's own config");
        assertEquals("true", AppSettings.properties.getProperty("useRawConfigEnabled"));
        click("Home");
        click("Connect");
        await(() -> host.texts().contains("Raw config check failed: outbound p: outbound not found: x"));
        assertNull(Shadows.shadowOf(activity.getApplication()).getNextStartedService());

        click("Subscriptions");
        useOn("Raw");
        click("Home");
        click("Connect");
        await(() -> Shadows.shadowOf(activity.getApplication()).getNextStartedService() != null);
        String config = read(new File(activity.getFilesDir(), "active.json"));
        assertTrue(config, config.contains("mixed-in") && config.contains("\"d\""));
    }

    // B2: a mihomo subscription delivered in base64 is kept decoded for the raw path, and the
    // overseas rule names its first group even with a blank line under proxy-groups:.
    @Test
    public void rawConfigPatchesABase64MihomoSubscription() {
        String yaml = "proxies:\n  - name: A One\n    type: trojan\n    server: 127.0.0.1\n    port: 40001\n"
                + "    password: pw\nproxy-groups:\n\n  - name: Pick\n    type: select\n    proxies:\n      - A One\n";
        ProxyOwner viewModel = open("Subscriptions");
        AppSettings.properties.setProperty("coreKind", "mihomo");
        AppSettings.properties.setProperty("overseasProxyEnabled", "true");
        viewModel.importSubscription("Raw", "", Base64.getEncoder().encodeToString(yaml.getBytes(StandardCharsets.UTF_8)), null);
        click("Use the subscription's own config");
        String config = SubscriptionRepository.INSTANCE.buildConfig(true);
        assertTrue(config, config.contains("mixed-port: 2080") && config.contains("GEOSITE,geolocation-!cn,Pick"));
    }

    /** Starts the local subscription server; gives the URL of its /sub. */
    private String serve() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        server.createContext("/sub", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            for (int i = 0; i < headers.length; i += 2) {
                exchange.getResponseHeaders().add(headers[i], headers[i + 1]);
            }
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/sub";
    }

    private ProxyOwner open(String screen) {
        activityController = Robolectric.buildActivity(MainActivity.class).setup();
        activity = activityController.get();
        host = (et) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        click(screen);
        return ScreenContent.viewModel(activity, ProxyOwner.class, null);
    }

    private void click(String text) {
        ShadowLooper.idleMainLooper();
        host.recomposeNow();
        assertTrue(text, host.clickText(text));
        ShadowLooper.idleMainLooper();
        host.recomposeNow();
    }

    /** Clicks the Use of the named subscription's card (the n-th Use for the n-th card). */
    private void useOn(String name) {
        int index = SubscriptionRepository.subscriptions.indexOf(subscription(name));
        nodes(node -> "Use".equals(node.text)).get(index).onClick.invoke();
        ShadowLooper.idleMainLooper();
        host.recomposeNow();
    }

    private void paste(String text) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("subscription", text));
    }

    /** Types into the first text field that shows current. */
    private void type(String current, String text) {
        nodes(node -> current.equals(node.editableText)).get(0).onValueChange.h(text);
        host.recomposeNow();
    }

    private void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; screen: " + host.texts(), System.currentTimeMillis() < end);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            host.recomposeNow();
        }
    }

    private static Subscription subscription(String name) {
        for (Object item : SubscriptionRepository.subscriptions) {
            if (((Subscription) item).name.equals(name)) {
                return (Subscription) item;
            }
        }
        return null;
    }

    private static String read(File file) {
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The nodes that match, in tree order. */
    private List<LayoutNode> nodes(Predicate<LayoutNode> match) {
        List<LayoutNode> found = new ArrayList<>();
        ArrayDeque<LayoutNode> pending = new ArrayDeque<>(List.of(host.getRootNode()));
        while (!pending.isEmpty()) {
            LayoutNode node = pending.pollLast();
            if (match.test(node)) {
                found.add(node);
            }
            for (int i = node.children.size() - 1; i >= 0; i--) {
                pending.add(node.children.get(i));
            }
        }
        return found;
    }
}
