/*
 * Backs a Quick Settings tile that toggles the proxy. The persisted tileActive setting is the only
 * state it reads. refreshTileState draws the tile from that setting. onClick either starts the
 * core and sets the setting to true, or stops it and sets it to false, and opens MainActivity
 * instead whenever VPN consent or an active profile is missing.
 */
package com.ixrerel.proxy.bg;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.ixrerel.proxy.InterstellarApplication;
import com.ixrerel.proxy.MainActivity;
import com.ixrerel.proxy.R;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import unnamed.AppSettings;
import unnamed.CommonHelpers;
import unnamed.ResultFailure;
import unnamed.Resolver;
import unnamed.CompanionHelper;
import unnamed.CoreController;

public final class QuickTileService extends TileService {
    public final void refreshTileState() {
        Tile qsTile = getQsTile();
        // getQsTile can be null, for example before the tile is bound, and then there is nothing
        // to draw.
        if (qsTile == null) {
            return;
        }
        // Only "true", in any letter case, parses as active; a missing or malformed value shows
        // the tile inactive.
        boolean parseBoolean = Boolean.parseBoolean(AppSettings.properties.getProperty("tileActive", "false"));
        qsTile.setState(parseBoolean ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        qsTile.setSubtitle(getString(parseBoolean ? R.string.status_started : R.string.tile_disconnected));
        qsTile.updateTile();
    }

    @Override
    public final void attachBaseContext(Context base) {
        Context v = null;
        if (base != null) {
            v = Resolver.wrap(base);
        }
        super.attachBaseContext(v);
    }

    @Override
    public final void onClick() {
        Intent intent;

        super.onClick();
        if (!Boolean.parseBoolean(AppSettings.properties.getProperty("tileActive", "false"))) {
            // Without VPN permission, open the app so the user can grant it.
            if (VpnService.prepare(this) != null) {
                // FLAG_ACTIVITY_NEW_TASK is needed because a service has no task of its own to start
                // the activity in.
                intent = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.getClass();
                try {
                    // From API 34 the tile launches through a PendingIntent built with
                    // FLAG_IMMUTABLE. Launch failures are ignored, and the tile stays
                    // inactive.
                    if (Build.VERSION.SDK_INT >= 34) {
                        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                        startActivityAndCollapse(activity);
                    } else {
                        startActivity(intent);
                    }
                } catch (Throwable throwable) {
                }
                return;
            }
            File activeConfig = new File(CommonHelpers.filesDir(InterstellarApplication.Companion), "active.json");

            Object str;
            String json = null;
            if (activeConfig.exists()) {
                try {
                    // A read failure is wrapped in ResultFailure and then treated like a missing file, as is
                    // content that isBlank rejects.
                    str = FilesKt.readText(activeConfig, Charsets.UTF_8);
                } catch (Throwable th) {
                    str = new ResultFailure(th);
                }
                Object s = str instanceof ResultFailure ? null : str;
                if (s != null && !StringsKt.isBlank((String) s)) {
                    json = (String) s;
                }
            }
            // Without an active profile, open the app instead of starting.
            if (json == null) {
                intent = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.getClass();
                try {
                    if (Build.VERSION.SDK_INT >= 34) {
                        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                        startActivityAndCollapse(activity);
                    } else {
                        startActivity(intent);
                    }
                } catch (Throwable throwable) {
                }
                return;
            }
            CoreController.Companion.getClass();
            CompanionHelper.start();
            // The flag is written before refreshTileState below, so the redrawn tile reflects the
            // new state immediately.
            AppSettings.INSTANCE.setTileActive(true);
        } else {
            CoreController.Companion.getClass();
            CompanionHelper.stop();
            AppSettings.INSTANCE.setTileActive(false);
        }
        refreshTileState();
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        // Redraws whenever the tile becomes visible, picking up setting changes made while it was
        // hidden.
        refreshTileState();
    }
}
