/*
 * Subscriptions and the config built from them: share links pasted into the add dialog go through
 * ProxyOwner.importSubscription into SubscriptionRepository (saved to subscriptions.json, first one
 * made active), and buildConfig turns the active nodes into the config of the core chosen in
 * AppSettings (sing-box JSON checked by Libbox and written to files/active.json, mihomo YAML, xray
 * JSON); a raw subscription is patched for its core; missing selections end in null with lastError;
 * the Refresh action on the subscriptions screen fetches the URL again (a server on 127.0.0.1);
 * choosing, mixing and deleting go through MultiTask 11 and 12 (no screen builds those yet).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixrerel.proxy.data.Subscription;

import io.nekohasekai.libbox.Libbox;

import android.view.ViewGroup;

import com.ixrerel.proxy.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * SubscriptionRepository.subscriptions, lastError and AppSettings.properties are static, so every
 * test here starts from them cleared and clears them again afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionRepositoryTest {
    /**
     * Three lines: a VLESS link, a line that is not a link, and a Trojan link; an import keeps the
     * two links, and the bad line is skipped.
     */
    private static final String LINKS = "vless://11111111-2222-3333-4444-555555555555@127.0.0.1:443?security=tls&sni=a.test#A\n"
            + "not a link\n"
            + "trojan://secret@127.0.0.1:8443#B\n";
    /**
     * Clash YAML with one ss proxy, a tun section and mixed-port 7890; the mihomo patch must drop
     * tun and move the port to 2080.
     */
    private static final String CLASH = "proxies:\n  - {name: c, type: ss, server: 127.0.0.1, port: 8388, cipher: aes-128-gcm, password: p}\n"
            + "tun:\n  enable: true\nmixed-port: 7890\nrules:\n  - MATCH,DIRECT\n";

    private ProxyOwner owner;

    @Before
    public void reset() {
        SubscriptionRepository.subscriptions.clear();
        AppSettings.properties.clear();
        SubscriptionRepository.lastError = null;
        // The owner is built after the reset, so it starts from the empty repository and settings.
        owner = new ProxyOwner(RuntimeEnvironment.getApplication());
    }

    @After
    public void clear() {
        SubscriptionRepository.subscriptions.clear();
        AppSettings.properties.clear();
        SubscriptionRepository.lastError = null;
    }

    /**
     * The repository's files live in the app files directory: subscriptions.json, active.json, and
     * the raw copies.
     */
    private static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void pastedLinksAreImportedSavedAndBuiltForEachCore() throws Exception {
        // Arguments are the name, an empty URL, the pasted text and null; the owner reports the
        // result through getLastError.
        owner.importSubscription("Mine", "", LINKS, null);
        assertEquals("Imported 2 nodes", owner.getLastError().getValue());
        assertEquals(1, SubscriptionRepository.subscriptions.size());
        Subscription sub = (Subscription) SubscriptionRepository.subscriptions.get(0);
        // The first subscription imported becomes the active one, and the selected tag defaults to
        // "auto".
        assertEquals(sub.id, SubscriptionRepository.getActiveSubscriptionId());
        assertEquals("auto", AppSettings.selectedTag());
        // S1: the list is written to subscriptions.json with both nodes.
        String saved = read(file("subscriptions.json"));
        // The check for sub.id + ":1" confirms the saved nodes carry ids built from the
        // subscription id.
        assertTrue(saved.contains(sub.id) && saved.contains("\"Mine\"") && saved.contains(sub.id + ":1"));

        // sing-box (the default): checked by libbox and installed as active.json.
        String singBox = SubscriptionRepository.INSTANCE.buildConfig(true);
        // lastError is passed as the assertion message, so a null build prints its reason.
        assertNotNull(SubscriptionRepository.lastError, singBox);
        assertNull(SubscriptionRepository.lastError);
        assertEquals(singBox, read(file("active.json")));
        // Libbox.checkConfig throws on a config the core rejects, so reaching the next line means
        // the core accepts it.
        Libbox.checkConfig(singBox);
        JsonObject root = (JsonObject) Json.Default.parseToJsonElement(singBox);
        assertTrue(root.containsKey("outbounds") && root.containsKey("route") && root.containsKey("dns"));

        // coreKind is read on each build, so switching the property alone changes the output
        // format of the next call.
        AppSettings.properties.setProperty("coreKind", "mihomo");
        String mihomo = SubscriptionRepository.INSTANCE.buildConfig(true);
        assertNotNull(SubscriptionRepository.lastError, mihomo);
        assertTrue(mihomo, mihomo.contains("proxies:") && mihomo.contains("127.0.0.1") && mihomo.contains("proxy-groups:"));
        assertEquals(mihomo, read(file("active.json")));

        AppSettings.properties.setProperty("coreKind", "xray");
        String xray = SubscriptionRepository.INSTANCE.buildConfig(true);
        assertNotNull(SubscriptionRepository.lastError, xray);
        JsonObject xrayRoot = (JsonObject) Json.Default.parseToJsonElement(xray);
        assertTrue(xray, xrayRoot.containsKey("outbounds") && xray.contains("\"protocol\"") && xray.contains("vless"));
        assertEquals(xray, read(file("active.json")));
    }

    @Test
    public void buildConfigWithoutUsableSelectionGivesNullAndTheReason() {
        // With no subscriptions at all, the build fails with the no-selection reason.
        assertNull(SubscriptionRepository.INSTANCE.buildConfig(true));
        assertEquals("No subscription selected", SubscriptionRepository.lastError);

        Subscription empty = new Subscription("e", "e", null, List.of(), 0L, 0L, 0L, 0L, 0L, null);
        // Being the first subscription, "e" becomes active, and saving alone already leaves the
        // no-nodes reason in lastError.
        SubscriptionRepository.INSTANCE.saveSubscription(empty);
        assertEquals("e", SubscriptionRepository.getActiveSubscriptionId());
        assertEquals("No nodes available", SubscriptionRepository.lastError);

        // In mix mode the build draws on the checked set, not the active id; that set is still
        // empty here.
        AppSettings.properties.setProperty("mixSubscriptions", "true");
        assertNull(SubscriptionRepository.INSTANCE.buildConfig(true));
        assertEquals("No subscription is checked for mixing", SubscriptionRepository.lastError);
        // Checking "e" for mixing moves the failure on to the next reason: the checked
        // subscriptions have no nodes.
        AppSettings.saveSelected(Set.of("e"));
        assertNull(SubscriptionRepository.INSTANCE.buildConfig(true));
        assertEquals("The selected subscriptions have no nodes", SubscriptionRepository.lastError);
    }

    @Test
    public void pastedConfigIsKeptRawAndPatchedForItsCore() throws Exception {
        owner.importSubscription("Prov", "", CLASH, null);
        assertEquals(1, SubscriptionRepository.subscriptions.size());
        Subscription sub = (Subscription) SubscriptionRepository.subscriptions.get(0);
        // A pasted config is stored verbatim in a raw file, even though it gives the subscription
        // no parsed nodes.
        assertTrue(SubscriptionRepository.rawSubscriptionFile(sub.id).isFile());

        // The raw path is off: a node-less subscription has nothing to build.
        assertNull(SubscriptionRepository.INSTANCE.buildConfig(true));
        assertEquals("No nodes available", SubscriptionRepository.lastError);

        // On, but for another core: the stored Clash file does not fit sing-box.
        AppSettings.properties.setProperty("useRawConfigEnabled", "true");
        assertNull(SubscriptionRepository.INSTANCE.buildConfig(true));

        AppSettings.properties.setProperty("coreKind", "mihomo");
        // The mihomo patch removes tun, sets mixed-port to 2080 and adds a local
        // external-controller on 19090, while keeping proxies and rules.
        String patched = SubscriptionRepository.INSTANCE.buildConfig(true);
        assertNotNull(SubscriptionRepository.lastError, patched);
        assertFalse(patched, patched.contains("tun:"));
        assertTrue(patched, patched.contains("mixed-port: 2080") && patched.contains("external-controller: '127.0.0.1:19090'"));
        assertTrue(patched, patched.contains("name: c") && patched.contains("MATCH,DIRECT"));
        assertEquals(patched, read(file("active.json")));

        // sing-box and xray configs get their own patchers: the app's local inbound on port 2080.
        activate(owner, "{\"outbounds\":[{\"type\":\"direct\",\"tag\":\"d\"}]}");
        AppSettings.properties.setProperty("coreKind", "singbox");
        String singBox = SubscriptionRepository.INSTANCE.buildConfig(true);
        assertNotNull(SubscriptionRepository.lastError, singBox);
        // The sing-box patch adds a mixed-in inbound on 2080 and a clash_api section, and the
        // result must still pass checkConfig.
        assertTrue(singBox, singBox.contains("mixed-in") && singBox.contains("2080") && singBox.contains("clash_api"));
        Libbox.checkConfig(singBox);

        activate(owner, "{\"outbounds\":[{\"protocol\":\"freedom\",\"tag\":\"d\"}]}");
        AppSettings.properties.setProperty("coreKind", "xray");
        String xray = SubscriptionRepository.INSTANCE.buildConfig(true);
        assertNotNull(SubscriptionRepository.lastError, xray);
        // The xray patch adds a socks-in inbound on 2080 and a blackhole outbound next to the
        // pasted freedom outbound.
        assertTrue(xray, xray.contains("socks-in") && xray.contains("2080") && xray.contains("blackhole"));
        assertEquals(xray, read(file("active.json")));
    }

    // B3: a new view model reads the groups back from the saved active.json, with mihomo's group
    // types normalised to the sing-box names.
    @Test
    @SuppressWarnings("unchecked")
    public void groupsAreReadBackFromTheSavedConfig() throws Exception {
        owner.importSubscription("Mine", "", LINKS, null);
        // The same import is built once per core, so the groups read back come from a different
        // config format each round.
        for (String core : List.of("singbox", "mihomo")) {
            AppSettings.properties.setProperty("coreKind", core);
            assertNotNull(SubscriptionRepository.lastError, SubscriptionRepository.INSTANCE.buildConfig(true));
            // A fresh owner loads the groups from active.json in the background; this loop polls
            // with plain sleeps for up to 10 seconds until some appear.
            ProxyOwner reader = new ProxyOwner(RuntimeEnvironment.getApplication());
            long end = System.currentTimeMillis() + 10_000;
            while (reader.getConfigGroupsState().getValue().isEmpty()) {
                assertTrue(core, System.currentTimeMillis() < end);
                Thread.sleep(50);
            }
            List<OutboundGroup> groups = (List<OutboundGroup>) reader.getConfigGroupsState().getValue();
            boolean urlTest = false;
            for (OutboundGroup group : groups) {
                // Every group type must be one of the three sing-box names, so mihomo types that
                // are not mapped fail here, with the core and type in the message.
                assertTrue(core + " " + group.type, group.type.equals("selector") || group.type.equals("urltest") || group.type.equals("loadbalance"));
                urlTest |= group.type.equals("urltest") && group.members.size() >= 2;
            }
            // At least one urltest group with two or more members must be present in each core's
            // output.
            assertTrue(core, urlTest);
        }
    }

    /**
     * An import only makes the first subscription active, so this sets activeSubscriptionId to the
     * one just added, the last in the list.
     */
    private static void activate(ProxyOwner owner, String config) {
        owner.importSubscription("Raw", "", config, null);
        List subs = SubscriptionRepository.subscriptions;
        AppSettings.properties.setProperty("activeSubscriptionId", ((Subscription) subs.get(subs.size() - 1)).id);
    }

    @Test
    public void unrecognizedPasteAddsNothing() {
        owner.importSubscription("Junk", "", "hello world", null);
        assertEquals("Unrecognized content", owner.getLastError().getValue());
        assertTrue(SubscriptionRepository.subscriptions.isEmpty());
        // With nothing stored, the active id is the empty string, not null.
        assertEquals("", SubscriptionRepository.getActiveSubscriptionId());
    }

    // S4: Refresh on the subscriptions screen fetches the subscription's URL and stores the new
    // nodes and the quota from subscription-userinfo; content that does not parse keeps the nodes.
    @Test
    public void refreshOnTheScreenRefetchesTheUrl() throws Exception {
        // A one-element array lets the handler lambda serve a different body on the second
        // refresh.
        String[] body = {LINKS};
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sub", exchange -> {
            byte[] bytes = body[0].getBytes(StandardCharsets.UTF_8);
            // The quota header gives total 30 and expire 40, which the refresh must copy into
            // totalBytes and expireSeconds.
            exchange.getResponseHeaders().add("subscription-userinfo", "upload=1; download=2; total=30; expire=40");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/sub";
            // The subscription starts with its URL and no nodes, so a node count of two can only
            // come from the refresh.
            SubscriptionRepository.INSTANCE.saveSubscription(
                    new Subscription("r", "Remote", url, List.of(), 0L, 0L, 0L, 0L, 0L, null));
            // setup() takes the activity through create, start and resume, so its content view
            // exists before it is searched.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            et host = (et) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            // Each clickText result is asserted, so a missing label fails at that click rather
            // than later.
            assertTrue(host.clickText("Subscriptions"));
            // Idling the looper lets the screen switch settle before Refresh is clicked.
            ShadowLooper.idleMainLooper();
            assertTrue(host.clickText("Refresh"));
            awaitNodes(2);
            Subscription sub = SubscriptionRepository.findSubscription("r");
            assertEquals(30L, sub.totalBytes);
            assertEquals(40L, sub.expireSeconds);
            assertEquals(url, sub.url);
            assertTrue(read(file("subscriptions.json")).contains("r:1"));

            // Later refreshes now serve text with no links in it.
            body[0] = "nothing to parse";
            assertTrue(host.clickText("Refresh"));
            // A failed parse leaves no change to wait for, so the test idles for a fixed 3 seconds
            // and then checks that the two nodes are still there.
            long end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertEquals(2, SubscriptionRepository.findSubscription("r").nodes.size());
            // The activity is torn down while the server is still up; the finally block stops the
            // server even if an assertion fails.
            controller.pause().stop().destroy();
        } finally {
            server.stop(0);
        }
    }

    /**
     * Polls subscription "r" until it holds count nodes, idling the main looper each round and
     * failing after 10 seconds.
     */
    private static void awaitNodes(int count) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (SubscriptionRepository.findSubscription("r").nodes.size() != count) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    // S7 and S6: MultiTask 11 makes a subscription active, or in mix mode toggles it in the
    // selection but never removes the last one; MultiTask 12 deletes it, moves the active id to
    // the first one left, drops its raw file and selection, and with none left removes active.json.
    @Test
    public void choosingMixingAndDeletingSubscriptions() throws Exception {
        owner.importSubscription("A", "", LINKS, null);
        // A is imported first and so becomes active; B is the Clash paste, which has a raw file.
        owner.importSubscription("B", "", CLASH, null);
        Subscription a = (Subscription) SubscriptionRepository.subscriptions.get(0);
        Subscription b = (Subscription) SubscriptionRepository.subscriptions.get(1);
        assertEquals(a.id, SubscriptionRepository.getActiveSubscriptionId());

        // With mixing off, task 11 makes b active in the repository and in the owner's activeId
        // state.
        new MultiTask(owner, b, new SnapshotMutableState(false), 11).invoke();
        assertEquals(b.id, SubscriptionRepository.getActiveSubscriptionId());
        assertEquals(b.id, owner.getActiveId().getValue());

        // Mix mode needs both the owner's node filter state and the mixSubscriptions setting on.
        owner.getNodeFilterState().setValue(true);
        AppSettings.properties.setProperty("mixSubscriptions", "true");
        // The first toggle of a leaves it as the only checked id.
        new MultiTask(owner, a, new SnapshotMutableState(true), 11).invoke();
        assertEquals(Set.of(a.id), AppSettings.getSelectedIds());
        // Toggling a again would empty the selection, so it is refused and the "keep at least one"
        // message is set.
        new MultiTask(owner, a, new SnapshotMutableState(true), 11).invoke();
        assertEquals(Set.of(a.id), AppSettings.getSelectedIds());
        assertEquals("Keep at least one subscription", owner.getLastError().getValue());
        // Toggling b adds it, giving a two-element selection.
        new MultiTask(owner, b, new SnapshotMutableState(true), 11).invoke();
        assertEquals(Set.of(a.id, b.id), AppSettings.getSelectedIds());

        File rawB = SubscriptionRepository.rawSubscriptionFile(b.id);
        assertTrue(rawB.isFile());
        // Deleting b removes it from the list, the selection and subscriptions.json, deletes its
        // raw file, and leaves a active.
        new MultiTask(owner, b, new SnapshotMutableState(b), 12).invoke();
        assertEquals(List.of(a), SubscriptionRepository.subscriptions);
        assertEquals(a.id, SubscriptionRepository.getActiveSubscriptionId());
        assertEquals(Set.of(a.id), AppSettings.getSelectedIds());
        assertFalse(rawB.exists());
        assertFalse(read(file("subscriptions.json")).contains(b.id));

        // Deleting the last subscription empties the active id and removes active.json.
        new MultiTask(owner, a, new SnapshotMutableState(a), 12).invoke();
        assertTrue(SubscriptionRepository.subscriptions.isEmpty());
        assertEquals("", SubscriptionRepository.getActiveSubscriptionId());
        assertFalse(file("active.json").exists());
    }
}
