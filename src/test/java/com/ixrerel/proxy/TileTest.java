/*
 * The Quick Settings tile (QuickTileService) as the system runs it under Robolectric: a click
 * while inactive starts the proxy service and marks the tile active, a click while active stops
 * it; without VPN consent or without an active profile a click opens the app instead.
 */
package com.ixrerel.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.service.quicksettings.Tile;

import com.ixrerel.proxy.bg.QuickTileService;
import com.ixrerel.proxy.bg.VPNService;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class TileTest {
    @Before
    public void grantVpnConsent() {
        ShadowVpnService.setPrepareResult(null);
    }

    @After
    public void clearStore() {
        AppSettings.properties.clear();
        ShadowVpnService.reset();
    }

    // E5: with a profile, a click starts the VPN service and shows the tile active; the next
    // click asks the service to close and shows it inactive.
    @Test
    public void clickStartsTheProxyAndAClickWhileActiveStopsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Files.write(new File(app.getFilesDir(), "active.json").toPath(), "{}".getBytes());
        QuickTileService tile = Robolectric.buildService(QuickTileService.class).create().get();
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertEquals("Disconnected", tile.getQsTile().getSubtitle());

        tile.onClick();
        assertEquals("true", AppSettings.properties.getProperty("tileActive"));
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertEquals("Started", tile.getQsTile().getSubtitle());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(VPNService.class.getName(), started.getComponent().getClassName());

        tile.onClick();
        assertEquals("false", AppSettings.properties.getProperty("tileActive"));
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "com.ixrerel.proxy.SERVICE_CLOSE".equals(i.getAction())));
    }

    // E5 error paths: a missing or blank active.json, or missing VPN consent, opens the app and
    // starts nothing; the tile stays inactive.
    @Test
    public void clickWithoutProfileOrConsentOpensTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File active = new File(app.getFilesDir(), "active.json");
        QuickTileService tile = Robolectric.buildService(QuickTileService.class).create().get();

        tile.onClick();
        assertOpenedAppOnly(app);

        Files.write(active.toPath(), "  \n".getBytes());
        tile.onClick();
        assertOpenedAppOnly(app);

        Files.write(active.toPath(), "{}".getBytes());
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        tile.onClick();
        assertOpenedAppOnly(app);
    }

    private static void assertOpenedAppOnly(Application app) {
        assertEquals("false", AppSettings.properties.getProperty("tileActive", "false"));
        assertNull(shadowOf(app).getNextStartedService());
        Intent open = new Intent(app, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent opened = PendingIntent.getActivity(app, 0, open, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        assertNotNull(opened);
        opened.cancel();
    }
}
