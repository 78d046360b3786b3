/*
 * Hosts the app's screen. The constructor creates two result launchers. onCreate installs the
 * content in an et view, reusing one already present under the content root, then asks for
 * notification permission where the platform requires it. A saved theme or language choice
 * (ActivityHooks' listeners) relabels the open screen at once (Resolver.relabel).
 */
package com.ixrerel.proxy;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import kotlin.jvm.functions.Function0;
import unnamed.ActivityHooks;
import unnamed.as;
import unnamed.ScreenContent;
import unnamed.bs;
import unnamed.e2;
import unnamed.et;
import unnamed.fs;
import unnamed.Resolver;
import unnamed.ActivityResultHandler;
import unnamed.sc;
import unnamed.Logger;
import unnamed.CoreController;

import kotlin.Unit;

public final class MainActivity extends as {
    public static final int STABILITY = 0;
    public Function0 state;
    public final sc activityLauncher;
    public final sc notificationPermissionLauncher;

    public MainActivity() {
        // Both launchers are created during construction, so they exist before any lifecycle
        // callback runs.
        this.activityLauncher = h(new ActivityResultHandler(this), new e2(1));

        this.notificationPermissionLauncher = h(new Logger(28), new e2(0));
    }

    /**
     * Starts the proxy service (ProxyOwner.startTrigger): when the system asks for VPN consent, its
     * screen is launched first and the start waits in state for the answer (ActivityResultHandler),
     * which picks the VPN service once granted and the plain proxy service when refused.
     */
    public final void startProxy() {
        Intent consent = VpnService.prepare(this);
        if (consent == null) {
            CoreController.Companion.start();
            return;
        }
        this.state = () -> {
            CoreController.Companion.start();
            return Unit.INSTANCE;
        };
        this.activityLauncher.B(consent);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Unlike the application, a null base context fails here with a NullPointerException
        // instead of being passed on.
        base.getClass();
        super.attachBaseContext(Resolver.wrap(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenContent content = new ScreenContent(11, this);
        fs composableLambda = new fs(1226853276, content, true);
        ViewGroup.LayoutParams params = bs.a;
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        boolean z = childAt instanceof et;
        et p = z ? (et) childAt : null;
        // An et already under android.R.id.content only has its content replaced, so no second
        // view is added.
        if (p != null) {
            p.setParentCompositionContext(null);
            p.setContent(composableLambda);
        } else {
            final et view = new et(this);
            view.setParentCompositionContext(null);
            view.setContent(composableLambda);
            View decorView = getWindow().getDecorView();
            // Each view-tree owner tag is set only when lookup finds none, so owners already
            // attached to the decor view are kept.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(view, bs.a);
        }
        ActivityHooks.themeListener = ActivityHooks.languageListener = () -> {
            Resolver.relabel(this);
            return kotlin.Unit.INSTANCE;
        };
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions never
        // request it.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            this.notificationPermissionLauncher.B("android.permission.POST_NOTIFICATIONS");
        }
    }
}
