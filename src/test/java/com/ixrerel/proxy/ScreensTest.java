/*
 * The screens and settings through clicks on the running app: MainActivity under Robolectric, its
 * et host read through texts() and driven through clickText() (or a row's switch). The stores are
 * seeded through the app's own classes (AppSettings, DnsOverrides, RouteRules,
 * SubscriptionRepository); they are static, so every test clears them afterwards.
 */
package com.ixrerel.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.work.WorkManager;

import com.ixrerel.proxy.data.SimpleRouteRule;
import com.ixrerel.proxy.data.Subscription;
import com.ixrerel.proxy.data.model.DnsOverrideEntry;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppSettings;
import unnamed.ConnectionsViewModel;
import unnamed.DnsOverrides;
import unnamed.LayoutNode;
import unnamed.RouteAction;
import unnamed.RouteRules;
import unnamed.ProxyOwner;
import unnamed.ScreenContent;
import unnamed.ServiceState;
import unnamed.SubscriptionRepository;
import unnamed.et;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final long HOUR = 3_600_000L;

    private ActivityController<MainActivity> activityController;
    private MainActivity activity;
    private et host;

    @After
    public void clearStores() {
        AppSettings.properties.clear();
        DnsOverrides.entries.clear();
        RouteRules.rules.clear();
        SubscriptionRepository.subscriptions.clear();
        if (activity != null) {
            WorkManager.getInstance(activity).cancelUniqueWork("subscription_update");
        }
        if (activityController != null) {
            activityController.pause().stop().destroy();
        }
    }

    // S9: the switch saves autoUpdateEnabled and schedules the worker at the stored interval; a
    // picked interval is saved and reschedules it; switching off cancels the work.
    @Test
    public void autoUpdateSwitchAndIntervalSaveAndScheduleTheWork() throws Exception {
        open("Settings");
        assertFalse(host.texts().contains("Every 6 hours"));

        click("Auto-update subscriptions");
        assertEquals("true", AppSettings.properties.getProperty("autoUpdateEnabled"));
        assertTrue(storedSettings().contains("autoUpdateEnabled=true"));
        assertEquals(Long.valueOf(24 * HOUR), scheduledInterval());
        assertTrue(node("Every day").checked);

        click("Every 6 hours");
        assertEquals("6", AppSettings.properties.getProperty("autoUpdateIntervalHours"));
        assertTrue(storedSettings().contains("autoUpdateIntervalHours=6"));
        assertEquals(Long.valueOf(6 * HOUR), scheduledInterval());
        assertTrue(node("Every 6 hours").checked);
        assertFalse(node("Every day").checked);

        click("Auto-update subscriptions");
        assertEquals("false", AppSettings.properties.getProperty("autoUpdateEnabled"));
        assertNull(scheduledInterval());
        assertFalse(host.texts().contains("Every 6 hours"));
    }

    // S9 rule: the picker marks the stored interval, and one outside 1/6/12/24 marks the second
    // choice (6 hours).
    @Test
    public void intervalPickerMarksTheStoredChoiceOrSixHours() {
        AppSettings.properties.setProperty("autoUpdateEnabled", "true");
        AppSettings.properties.setProperty("autoUpdateIntervalHours", "12");
        open("Settings");
        assertTrue(node("Every 12 hours").checked);
        assertFalse(node("Every 6 hours").checked);

        AppSettings.properties.setProperty("autoUpdateIntervalHours", "3");
        open("Settings");
        assertTrue(node("Every 6 hours").checked);
        assertFalse(node("Every 12 hours").checked);
    }

    // U1: each row's summary follows the stored settings: enabled rules only, per-app mode and
    // package count, routing mode, and the DNS count once any entry is stored.
    @Test
    public void settingsRowsSummariesFollowTheStoredSettings() {
        RouteRules.rules.add(new SimpleRouteRule("r1", "a.test", RouteAction.DIRECT, null, true));
        RouteRules.rules.add(new SimpleRouteRule("r2", "b.test", RouteAction.PROXY, null, false));
        DnsOverrides.entries.add(new DnsOverrideEntry("d1", false, "c.test", "127.0.0.1"));
        AppSettings.properties.setProperty("perAppEnabled", "true");
        AppSettings.properties.setProperty("perAppMode", "1");
        AppSettings.properties.setProperty("perAppPackages", "a.app,b.app");
        AppSettings.properties.setProperty("proxyMode", "global");
        open("Settings");
        assertTrue(host.texts().containsAll(List.of("1 enabled", "2 apps bypass the proxy", "Global", "0 enabled")));
        assertFalse(host.texts().contains("Not set"));

        // Two disabled rules read as not set; whitelist mode; direct routing.
        RouteRules.rules.remove(0);
        AppSettings.properties.setProperty("perAppMode", "0");
        AppSettings.properties.setProperty("proxyMode", "direct");
        click("Home");
        click("Settings");
        assertTrue(host.texts().containsAll(List.of("Not set", "Only 2 apps use the proxy", "Direct", "0 enabled")));
    }

    // U4: a stored DNS override shows on the DNS page opened from its settings row; its switch
    // saves the entry disabled and the settings summary follows.
    @Test
    public void dnsOverrideShowsAndItsSwitchTogglesAndSaves() throws Exception {
        DnsOverrides.entries.add(new DnsOverrideEntry("d1", true, "a.test,b.test", "127.0.0.2"));
        DnsOverrides.save();
        open("Settings");
        assertTrue(host.texts().contains("1 enabled"));
        click("DNS");
        assertTrue(host.texts().containsAll(List.of("a.test,b.test", "127.0.0.2")));

        LayoutNode toggle = firstToggle(host.getRootNode());
        assertTrue(toggle.checked);
        toggle.onCheckedChange.h(false);
        host.recomposeNow();
        assertFalse(((DnsOverrideEntry) DnsOverrides.entries.get(0)).enabled);
        String saved = new String(Files.readAllBytes(new File(activity.getFilesDir(), "dns_overrides.json").toPath()));
        assertTrue(saved, saved.contains("\"enabled\":false") && saved.contains("a.test,b.test"));
        assertFalse(firstToggle(host.getRootNode()).checked);

        click("Settings");
        assertTrue(host.texts().contains("0 enabled"));
    }

    // S5: a subscription stored through the repository shows on its screen; its edit card saves
    // the trimmed new name and keeps the old URL when the URL field is blank.
    @Test
    public void subscriptionEditCardSavesNameAndKeepsUrlWhenBlank() throws Exception {
        String url = "http://127.0.0.1:9/sub";
        SubscriptionRepository.INSTANCE.saveSubscription(
                new Subscription("s1", "Old", url, new ArrayList<>(), 0L, 0L, 0L, 0L, 0L, null));
        open("Subscriptions");
        assertTrue(host.texts().containsAll(List.of("Old", url)));
        click("Old");
        type("Old", "  New  ");
        type(url, "   ");
        click(activity.getString(android.R.string.ok));

        for (int i = 0; i < 100 && !"New".equals(SubscriptionRepository.findSubscription("s1").name); i++) {
            Thread.sleep(50);
        }
        Subscription edited = SubscriptionRepository.findSubscription("s1");
        assertEquals("New", edited.name);
        assertEquals(url, edited.url);
        String saved = new String(Files.readAllBytes(new File(activity.getFilesDir(), "subscriptions.json").toPath()));
        assertTrue(saved, saved.contains("\"New\""));
        for (int i = 0; i < 100 && !host.texts().contains("New"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(host.texts().containsAll(List.of("New", url)));
        assertFalse(host.texts().contains("Old"));
    }

    // S5 rules: Cancel closes the card and saves nothing; a blank name keeps the old one while a
    // new URL is saved trimmed.
    @Test
    public void subscriptionEditCancelSavesNothingAndBlankNameKeepsTheOld() throws Exception {
        String url = "http://127.0.0.1:9/old";
        String newUrl = "http://127.0.0.1:9/new";
        SubscriptionRepository.INSTANCE.saveSubscription(
                new Subscription("s2", "Mine", url, new ArrayList<>(), 0L, 0L, 0L, 0L, 0L, null));
        open("Subscriptions");
        click("Mine");
        type("Mine", "Other");
        click(activity.getString(android.R.string.cancel));
        assertFalse(host.texts().contains(activity.getString(android.R.string.ok)));
        assertEquals("Mine", SubscriptionRepository.findSubscription("s2").name);

        click("Mine");
        type("Mine", " ");
        type(url, "  " + newUrl + " ");
        click(activity.getString(android.R.string.ok));
        for (int i = 0; i < 100 && !newUrl.equals(SubscriptionRepository.findSubscription("s2").url); i++) {
            Thread.sleep(50);
        }
        assertEquals(newUrl, SubscriptionRepository.findSubscription("s2").url);
        assertEquals("Mine", SubscriptionRepository.findSubscription("s2").name);
    }

    // S7/S6: Use on a subscription's row makes it the active one; Delete removes it, and the
    // remaining one becomes active.
    @Test
    public void useMakesASubscriptionActiveAndDeleteRemovesIt() {
        SubscriptionRepository.INSTANCE.saveSubscription(
                new Subscription("a", "First", "", new ArrayList<>(), 0L, 0L, 0L, 0L, 0L, null));
        SubscriptionRepository.INSTANCE.saveSubscription(
                new Subscription("b", "Second", "", new ArrayList<>(), 0L, 0L, 0L, 0L, 0L, null));
        AppSettings.properties.setProperty("activeSubscriptionId", "b");
        open("Subscriptions");
        click("Use");
        assertEquals("a", SubscriptionRepository.getActiveSubscriptionId());
        click("Delete");
        click(activity.getString(android.R.string.ok));
        assertNull(SubscriptionRepository.findSubscription("a"));
        assertEquals("b", SubscriptionRepository.getActiveSubscriptionId());
        assertFalse(host.texts().contains("First"));
    }

    // U6: the theme and language choices in the settings save themeMode and appLanguage.
    @Test
    public void themeAndLanguageChoicesAreSaved() {
        open("Settings");
        click("Dark");
        assertEquals("dark", AppSettings.properties.getProperty("themeMode"));
        click("English");
        assertEquals("en", AppSettings.properties.getProperty("appLanguage"));
    }

    // M4: the connections screen shows "not running" while the service is stopped, "syncing" once
    // it runs and no list has come, and "no connections" once an empty list has come.
    @Test
    public void connectionsScreenShowsNotRunningSyncingAndEmpty() {
        open("Connections");
        assertTrue(host.texts().contains("The core is not running"));

        ScreenContent.viewModel(activity, ProxyOwner.class, null).getStateFlow().setValue(ServiceState.Started);
        ShadowLooper.idleMainLooper();
        host.recomposeNow();
        assertTrue(host.texts().toString(), host.texts().contains("Syncing connections..."));
        assertFalse(host.texts().contains("The core is not running"));

        ScreenContent.viewModel(activity, ConnectionsViewModel.class, null).loaded.setValue(Boolean.TRUE);
        ShadowLooper.idleMainLooper();
        host.recomposeNow();
        assertTrue(host.texts().contains("No connections"));
        assertTrue(host.texts().contains("0 active connections"));
    }

    // Messages: the newest of the view model's messages shows under the title row on every screen
    // (Connect with no subscription sets its error); a warning clears after 2.8 s (VpnStartTask
    // mode 2) and the line with it; a notice posted by a background job shows too.
    @Test
    public void messageLineShowsTheNewestMessageAndClearsAWarning() {
        open("Home");
        click("Connect");
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        host.recomposeNow();
        assertTrue(host.texts().toString(), host.texts().contains("Add a subscription first"));
        click("Settings");
        assertTrue(host.texts().contains("Add a subscription first"));

        ScreenContent.viewModel(activity, ProxyOwner.class, null).getLastWarning().setValue("slow node");
        host.recomposeNow();
        assertTrue(host.texts().contains("slow node"));
        assertFalse(host.texts().contains("Add a subscription first"));
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        host.recomposeNow();
        assertFalse(host.texts().contains("slow node"));

        unnamed.Notices.post("Rule files updated");
        host.recomposeNow();
        assertTrue(host.texts().contains("Rule files updated"));
    }

    private void open(String screen) {
        if (activityController != null) {
            activityController.pause().stop().destroy();
        }
        activityController = Robolectric.buildActivity(MainActivity.class).setup();
        activity = activityController.get();
        host = (et) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        click(screen);
    }

    private void click(String text) {
        assertTrue(text, host.clickText(text));
        ShadowLooper.idleMainLooper();
    }

    /** Types into the text field that shows current. */
    private void type(String current, String text) {
        LayoutNode field = field(host.getRootNode(), current);
        assertNotNull(current, field);
        field.onValueChange.h(text);
        host.recomposeNow();
    }

    private LayoutNode node(String text) {
        LayoutNode found = find(host.getRootNode(), text);
        assertNotNull(text, found);
        return found;
    }

    private static LayoutNode find(LayoutNode node, String text) {
        if (text.equals(node.text) || text.equals(node.editableText)) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static LayoutNode field(LayoutNode node, String text) {
        if (text.equals(node.editableText)) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = field(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static LayoutNode firstToggle(LayoutNode node) {
        if (node.onCheckedChange != null) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = firstToggle(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The settings file as AppSettings wrote it. */
    private static String storedSettings() throws Exception {
        Field field = AppSettings.class.getDeclaredField("file");
        field.setAccessible(true);
        return new String(Files.readAllBytes(((File) field.get(null)).toPath()));
    }

    /** The repeat interval of the scheduled subscription update, or null when none is scheduled. */
    private Long scheduledInterval() throws Exception {
        WorkManager workManager = WorkManager.getInstance(activity);
        Field requests = WorkManager.class.getDeclaredField("requests");
        requests.setAccessible(true);
        Object request = ((Map<?, ?>) requests.get(workManager)).get("subscription_update");
        if (request == null) {
            return null;
        }
        Field interval = request.getClass().getDeclaredField("intervalMillis");
        interval.setAccessible(true);
        return (Long) interval.get(request);
    }
}
