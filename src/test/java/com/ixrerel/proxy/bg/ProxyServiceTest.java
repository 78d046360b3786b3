/*
 * The proxy services as the system starts them (Robolectric.buildService): the core starts from
 * files/active.json through CoreController and the state goes Starting -> Started; stop brings it
 * back to Stopped and shuts the core down; a missing, blank or refused config ends the start on the
 * failure path with its ErrorType (a start during a stop is replayed after it); with VPN consent the app starts the VPN service instead, which
 * runs the core the same way and gives no tunnel when consent is gone.
 */
package com.ixrerel.proxy.bg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.ixrerel.proxy.InterstellarApplication;

import io.nekohasekai.libbox.Libbox;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.AppLog;
import unnamed.CoreController;
import unnamed.ServiceState;
import unnamed.TunConfig;

@RunWith(RobolectricTestRunner.class)
public class ProxyServiceTest {
    private static final String CONFIG = "{\"outbounds\":[{\"tag\":\"direct\",\"type\":\"direct\"},"
            + "{\"tag\":\"\u624b\u52a8\u9009\u62e9\",\"type\":\"selector\",\"outbounds\":[\"direct\"]}],"
            + "\"route\":{\"final\":\"\u624b\u52a8\u9009\u62e9\"}}";

    private CoreController controller;

    @After
    public void stopCore() {
        if (controller != null && controller.getState().get() != ServiceState.Stopped) {
            controller.stop();
            await(() -> controller.getState().get() == ServiceState.Stopped);
        }
    }

    private static void writeActive(String text) throws Exception {
        File active = new File(InterstellarApplication.instance.getFilesDir(), "active.json");
        if (text == null) {
            active.delete();
        } else {
            Files.write(active.toPath(), text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Runs the main looper until the condition holds (the controller's IO work runs on its own threads). */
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

    private static boolean coreRunning() {
        try {
            Libbox.newStandaloneCommandClient().selectOutbound("\u624b\u52a8\u9009\u62e9", "direct");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static List<String> appLog() {
        synchronized (AppLog.buffer) {
            return new ArrayList<>(AppLog.buffer);
        }
    }

    @Test
    public void startCommandRunsTheCoreFromActiveJsonAndStopShutsItDown() throws Exception {
        writeActive(CONFIG);
        ServiceController<ProxyService> service = Robolectric.buildService(ProxyService.class).create();
        controller = service.get().controller;
        assertEquals(android.app.Service.START_NOT_STICKY, service.get().onStartCommand(new Intent(), 0, 1));
        assertEquals(ServiceState.Starting, controller.getState().get());
        await(() -> controller.getState().get() == ServiceState.Started);
        assertTrue(coreRunning());
        assertNotNull(Shadows.shadowOf(service.get()).getLastForegroundNotification());
        // A bound client reads the state's ordinal from the binder.
        Parcel reply = Parcel.obtain();
        service.get().onBind(new Intent()).transact(IBinder.FIRST_CALL_TRANSACTION, Parcel.obtain(), reply, 0);
        reply.setDataPosition(0);
        assertEquals(ServiceState.Started.ordinal(), reply.readInt());

        // The app stops the service by broadcast, which the controller's stop receiver takes.
        CoreController.Companion.stop();
        await(() -> controller.getState().get() == ServiceState.Stopped);
        assertNull(controller.getCore());
        assertFalse(coreRunning());
        List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertTrue(sent.stream().anyMatch(i -> "com.ixrerel.proxy.SERVICE_STOPPED".equals(i.getAction())));
    }

    @Test
    public void startDuringStopIsReplayedOnceTheStopHasEnded() throws Exception {
        writeActive(CONFIG);
        ServiceController<ProxyService> service = Robolectric.buildService(ProxyService.class).create();
        controller = service.get().controller;
        service.startCommand(0, 1);
        await(() -> controller.getState().get() == ServiceState.Started);
        // Stopped is set on the main thread, which runs only when the test idles it.
        controller.stop();
        service.get().onStartCommand(new Intent(), 0, 2);
        assertEquals(ServiceState.Stopping, controller.getState().get());
        assertTrue(controller.getPendingStop());
        await(() -> controller.getState().get() == ServiceState.Started);
        assertFalse(controller.getPendingStop());
        assertTrue(coreRunning());
    }

    @Test
    public void startWithoutUsableConfigStopsOnTheFailurePath() throws Exception {
        ServiceController<ProxyService> service = Robolectric.buildService(ProxyService.class).create();
        controller = service.get().controller;
        String[][] cases = {
                {null, "EmptyConfiguration"},
                {"  \n", "EmptyConfiguration"},
                {"{\"outbounds\":[{\"tag\":\"a\",\"type\":\"selector\",\"outbounds\":[\"missing\"]}]}", "CreateService"},
                {"not json", "CreateService"},
                // A config matching on the Wi-Fi name needs the background location permission.
                {"{\"outbounds\":[{\"tag\":\"direct\",\"type\":\"direct\"}],"
                        + "\"route\":{\"rules\":[{\"wifi_ssid\":[\"home\"],\"outbound\":\"direct\"}]}}", "RequestLocationPermission"},
        };
        for (String[] c : cases) {
            writeActive(c[0]);
            int before = appLog().size();
            service.startCommand(0, 1);
            await(() -> controller.getState().get() == ServiceState.Stopped);
            assertNull(controller.getCore());
            assertFalse(coreRunning());
            List<String> lines = appLog();
            String tail = String.join("\n", lines.subList(Math.min(before, lines.size()), lines.size()));
            assertTrue(c[1] + " in " + tail, tail.contains(c[1]));
        }
        // With the permission granted the same config starts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        service.startCommand(0, 2);
        await(() -> controller.getState().get() == ServiceState.Started);
    }

    @Test
    public void withConsentTheAppStartsTheVpnServiceWhichRunsTheCoreUntilRevoked() throws Exception {
        writeActive(CONFIG);
        Application app = RuntimeEnvironment.getApplication();
        ShadowVpnService.setPrepareResult(new Intent());
        CoreController.Companion.start();
        assertEquals(ProxyService.class.getName(), Shadows.shadowOf(app).getNextStartedService().getComponent().getClassName());
        ShadowVpnService.setPrepareResult(null);
        CoreController.Companion.start();
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(VPNService.class.getName(), started.getComponent().getClassName());

        ServiceController<VPNService> service = Robolectric.buildService(VPNService.class, started).create();
        VPNService vpn = service.get();
        controller = vpn.controller;
        service.startCommand(0, 1);
        await(() -> controller.getState().get() == ServiceState.Started);
        assertTrue(coreRunning());
        // Consent withdrawn: no tunnel, the core runs as a plain proxy.
        ShadowVpnService.setPrepareResult(new Intent());
        assertNull(controller.openTun(new TunConfig(List.of(), false, List.of(), false, false)));
        // With consent, VpnService.Builder.addAddress needs Android's InetAddress.parseNumericAddress,
        // which the JVM under Robolectric lacks, so establishing the tunnel cannot run here.
        // The system's revoke stops the core.
        vpn.onRevoke();
        await(() -> controller.getState().get() == ServiceState.Stopped);
        assertFalse(coreRunning());
    }
}
