/*
 * Sets up process-wide state when the application starts. Every base context goes through
 * Resolver.wrap, and the static instance is published in attachBaseContext. onCreate then loads
 * TProxyService, applies the stored language, prepares the storage directories and configures
 * Libbox. After that it hands the rest of startup to a background task and schedules updates, with
 * each optional step swallowing its own Throwable so later steps still run.
 */
package com.ixrerel.proxy;

import android.app.Application;
import android.content.Context;

import com.ixrerel.proxy.core.TProxyService;

import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.SetupOptions;

import java.io.File;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.AppSettings;
import unnamed.BackgroundTaskCoroutine;
import unnamed.AppContext;
import unnamed.DefaultProvider;
import unnamed.Resolver;
import unnamed.UpdateWorkScheduler;

public final class InterstellarApplication extends Application {
    /**
     * Assigned in attachBaseContext, which the platform calls before onCreate, so it is already
     * set while onCreate runs.
     */
    public static InterstellarApplication instance;
    public static final AppContext Companion = new AppContext();
    public static final Lazy delegate22;
    public static final Lazy delegate23;
    public static final Lazy delegate24;
    public static final Lazy delegate25;
    public static final Lazy delegate26;
    public static final Lazy delegate27;
    public static final Lazy delegate28;

    /**
     * The type that DefaultProvider gives the Companion field; AppCompanion, the type of its value,
     * carries the members.
     */
    public static class Companion {
    }

    static {
        // Seven Lazy delegates are built once per class load, each around a DefaultProvider with
        // its own index from 22 to 28.
        delegate22 = LazyKt.lazy(new DefaultProvider(22));
        delegate23 = LazyKt.lazy(new DefaultProvider(23));
        delegate24 = LazyKt.lazy(new DefaultProvider(24));
        delegate25 = LazyKt.lazy(new DefaultProvider(25));
        delegate26 = LazyKt.lazy(new DefaultProvider(26));
        delegate27 = LazyKt.lazy(new DefaultProvider(27));
        delegate28 = LazyKt.lazy(new DefaultProvider(28));
    }

    /** The system clipboard, got once on first use (delegate28: DefaultProvider kind 28). */
    public static final Lazy clipboardManager = delegate28;

    @Override
    public final void attachBaseContext(Context context) {
        Context context2;
        if (context == null) {
            context2 = null;
        } else {
            context2 = Resolver.wrap(context);
        }
        super.attachBaseContext(context2);
        InterstellarApplication.instance = this;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            synchronized (TProxyService.lock) {
                TProxyService.ensureLoaded();
            }
        } catch (Throwable th) {
        }
        String property = AppSettings.properties.getProperty("appLanguage", "system");
        Object obj = null;
        // Any stored value other than "system", such as "de", becomes the JVM default locale via
        // Locale.forLanguageTag.
        if (!property.equals("system")) {
            obj = property;
        }
        if (obj != null) {
            try {
                Locale.setDefault(Locale.forLanguageTag((String) obj));
            } catch (Throwable th2) {
            }
        }
        try {
            // Runs after the language override, so Libbox gets the chosen tag, or the system
            // default when none is stored.
            Libbox.setLocale(Locale.getDefault().toLanguageTag());
        } catch (Throwable th3) {
        }
        File internalStorage = getFilesDir();
        internalStorage.mkdirs();
        File filesDir = getExternalFilesDir(null);
        File cacheDir = getCacheDir();
        cacheDir.mkdirs();
        // getExternalFilesDir can return null when shared storage is unavailable; Libbox.setup is
        // then skipped entirely, while the internal and cache directories are still created.
        if(filesDir != null) {
            filesDir.mkdirs();
            SetupOptions options = new SetupOptions();
            options.setBasePath(internalStorage.getPath());
            options.setWorkingPath(filesDir.getPath());
            options.setTempPath(cacheDir.getPath());
            options.setLogMaxLines(3000L);
            io.nekohasekai.libbox.Libbox.setup(options);
        }

        // Runs the remaining startup work in the background.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BackgroundTaskCoroutine(this, null, 5));
        try {
            UpdateWorkScheduler.schedule(this);
        } catch (Throwable th5) {
        }
    }
}
