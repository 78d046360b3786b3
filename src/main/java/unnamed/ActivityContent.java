/*
 * The main screen's scaffold (kind 12), the content of the themed root (ComposeContentLambda case
 * 8): a row of the screen titles, each a clickable text that selects its screen, and under it the
 * selected screen. state holds the selected screen's name: a click on a title, or on a settings
 * row that opens a sub page (LambdaRef hands the page's name on), writes it, which recomposes the
 * screen. The screens are the first commit's present pieces: home shows the service status, the
 * entry of the nodes screen, a
 * Connect (VpnStartTask mode 3) or Disconnect (CoreController.stop) action and the traffic rates
 * (ComposeContentLambda case 3) and Check IP with its result; nodes lists the nodes by name with
 * their delays (a click selects one, Smart lets the app pick, Test latency tests them); connections is
 * ComposeConnectionScreen; subscriptions lists the subscriptions (case 5 rows, each with a refresh
 * through ProxyTaskCoroutine kind 2 and the card actions), and a click on one opens its edit card
 * (case 14, saved through case 13); Add shows the add dialog (a name, a URL or content, the paste
 * button of case 0 and Import); above them the mix and raw-config switches; settings
 * is a core row cycling the core through CoreSwitchTask, the rows of SettingsSectionContent kinds
 * 0, 1 and 2, the subscription auto-update controls (case 15) and the rule-files update action (case 12);
 * logs lists the log lines; the "dns", "routing", "rules" and "perApp" sub pages are
 * SettingsPages'. Home shows the hero of the chosen style, settings its choice (StateSetter 18).
 */
package unnamed;

import com.ixrerel.proxy.MainActivity;
import com.ixrerel.proxy.R;
import com.ixrerel.proxy.data.Subscription;

import io.nekohasekai.libbox.Libbox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ActivityContent implements Callback2 {
    public static final String HOME = "home";
    private static final String CONNECTIONS = "connections";
    private static final String SUBSCRIPTIONS = "subscriptions";
    private static final String SETTINGS = "settings";
    private static final String LOGS = "logs";
    private static final String DNS = "dns";
    private static final String NODES = "nodes";
    private static final ColumnPolicy COLUMN = new ColumnPolicy(Arrangements.TOP, Alignments.START);
    private static final RowPolicy ROW = new RowPolicy(Arrangements.start, Alignments.CENTER_VERTICALLY);
    private static final LayoutPolicy BOX = new LayoutPolicy(Alignments.TOP_START, false);

    public final int kind;
    public final MainActivity activity;
    public final MutableValue state;

    public ActivityContent(int kind, MainActivity activity, MutableValue state) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        UiComposer composer = (UiComposer) firstArg;
        int flags = (Integer) secondArg;
        if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
            String page = (String) state.getValue();
            Emit.container(composer, -1_076_153_600, COLUMN, SizeModifiers.fillWidth, () -> {
                Emit.container(composer, -1_076_153_599, ROW, SizeModifiers.fillWidth, () -> {
                    tab(composer, R.string.nav_home, HOME);
                    tab(composer, R.string.nav_connections, CONNECTIONS);
                    tab(composer, R.string.nav_subscriptions, SUBSCRIPTIONS);
                    tab(composer, R.string.nav_settings, SETTINGS);
                    tab(composer, R.string.settings_subpage_logs, LOGS);
                    return null;
                });
                messageLine(composer);
                // Each screen has its own replace group, so switching screens replaces the content.
                composer.startReplaceGroup(page.hashCode());
                switch (page) {
                    case HOME:
                        home(composer);
                        break;
                    case NODES:
                        nodes(composer);
                        break;
                    case CONNECTIONS:
                        AppUtils.Companion.ComposeConnectionScreen(
                                ScreenContent.viewModel(activity, ConnectionsViewModel.class, composer),
                                ScreenContent.viewModel(activity, ProxyOwner.class, composer), composer, 0);
                        break;
                    case SUBSCRIPTIONS:
                        subscriptions(composer);
                        break;
                    case SETTINGS:
                        settings(composer);
                        break;
                    case LOGS:
                        logs(composer);
                        break;
                    case DNS:
                        dns(composer);
                        break;
                    case "routing":
                        SettingsPages.routing(composer, ScreenContent.viewModel(activity, ProxyOwner.class, composer));
                        break;
                    case "rules":
                        SettingsPages.rules(composer, ScreenContent.viewModel(activity, ProxyOwner.class, composer));
                        break;
                    case "perApp":
                        SettingsPages.perApp(composer, ScreenContent.viewModel(activity, ProxyOwner.class, composer), activity);
                        break;
                    default:
                        break;
                }
                composer.end(false);
                return null;
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** One title of the title row: a clickable text that selects its screen. */
    private void tab(UiComposer composer, int title, String page) {
        action(composer, StringResources.getString(title, composer), () -> {
            state.setValue(page);
            return Unit.INSTANCE;
        });
    }

    /** A clickable text. */
    static void action(UiComposer composer, String text, Callback0 onClick) {
        Emit.leaf(composer, 1_353_446_912, BOX, EmptyChain.INSTANCE.then(
                new ClickableElement(null, null, true, true, null, onClick)), text);
    }

    /** A titled choice among stored values whose pick runs StateSetter(kind); the stored one is marked. */
    private static void picker(UiComposer composer, int title, String key, String fallback, String[] values,
            int[] labelIds, int kind) {
        MutableValue value = remember(composer, AppSettings.properties.getProperty(key, fallback));
        ArrayList<String> labels = new ArrayList<>();
        for (int id : labelIds) {
            labels.add(StringResources.getString(id, composer));
        }
        Emit.leaf(composer, 1_353_446_922, BOX, null, StringResources.getString(title, composer));
        StateSetter setter = new StateSetter(value, kind);
        Pickers.dropdown(labels, Arrays.asList(values).indexOf(value.getValue()), (Callback1) setter::invoke,
                EmptyChain.INSTANCE, 0.0F, composer, 0, 0);
    }

    /** Runs a suspend job (its invoke(continuation)) in the view model's scope. */
    private static void launch(ProxyOwner viewModel, Function2 job) {
        BuildersKt.launch(viewModel.getViewModelScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }

    /** The app's name, whether the service runs, and the current download and upload rates. */
    private void home(UiComposer composer) {
        ProxyOwner viewModel = ScreenContent.viewModel(activity, ProxyOwner.class, composer);
        ServiceState status = (ServiceState) StateUtils.collectAsState(viewModel.getStateFlow(), composer).getValue();
        TrafficStats traffic = (TrafficStats) StateUtils.collectAsState(viewModel.getTraffic(), composer).getValue();
        SettingsPages.hero(composer, palette());
        Emit.leaf(composer, 1_353_446_913, BOX, null, StringResources.getString(R.string.app_name, composer));
        Emit.leaf(composer, 1_353_446_914, BOX, null, StringResources.getString(
                status == ServiceState.Started ? R.string.status_started : R.string.tile_disconnected, composer));
        tab(composer, R.string.nav_nodes, NODES);
        session(composer, viewModel);
        // Connect runs the full start attempt (VpnStartTask mode 3), whose start goes through this
        // activity (VPN consent first when needed); Disconnect stops the service.
        viewModel.getStartTrigger().onFire = () -> {
            activity.startProxy();
            return Unit.INSTANCE;
        };
        if (status == ServiceState.Stopped) {
            action(composer, StringResources.getString(R.string.home_connect, composer), () -> {
                launch(viewModel, (scope, continuation) -> new VpnStartTask(viewModel, 3).invoke((Continuation) continuation));
                return Unit.INSTANCE;
            });
        } else {
            action(composer, StringResources.getString(R.string.home_disconnect, composer), () -> {
                CoreController.Companion.stop();
                return Unit.INSTANCE;
            });
        }
        new ComposeContentLambda(Libbox.formatBytes(traffic.downRate), palette(),
                Libbox.formatBytes(traffic.upRate)).invoke(composer, 0);
        // Check IP: the exit address through the core's inbound while it runs, else direct.
        MutableValue ipLine = remember(composer, null);
        action(composer, StringResources.getString(R.string.home_check_ip, composer), () -> {
            IpCheckEndpoint.check(viewModel, status == ServiceState.Started, ipLine);
            return Unit.INSTANCE;
        });
        if (ipLine.getValue() != null) {
            Emit.leaf(composer, 1_353_448_805, BOX, null, (String) ipLine.getValue());
        }
    }

    /**
     * While a session is marked started (uptime set): how long it has run, ticked once a second by
     * a clock (BackgroundTasks.pollTimer) that runs while the line shows, and the open connections.
     */
    private void session(UiComposer composer, ProxyOwner viewModel) {
        long since = (Long) StateUtils.collectAsState(viewModel.getUptime(), composer).getValue();
        int connections = (Integer) StateUtils.collectAsState(viewModel.getConnections(), composer).getValue();
        composer.startReplaceGroup(since > 0 ? 1_353_446_940 : 1_353_446_941);
        if (since > 0) {
            ClockState clock = (ClockState) remember(composer, new ClockState()).getValue();
            long now = (Long) StateUtils.collectAsState(clock.getNow(), composer).getValue();
            launchedEffect(composer, clock, viewModel,
                    (s, continuation) -> new BackgroundTasks().pollTimer(clock, (Continuation) continuation));
            long seconds = Math.max(0L, now - since) / 1000L;
            String elapsed = String.format(java.util.Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60,
                    seconds % 60);
            Emit.leaf(composer, 1_353_446_942, BOX, null,
                    StringResources.formatted(R.string.home_uptime, new Object[] {elapsed}, composer));
            Emit.leaf(composer, 1_353_446_943, BOX, null,
                    StringResources.formatted(R.string.conn_active_count, new Object[] {connections}, composer));
        }
        composer.end(false);
    }

    /** The settings rows; a row that opens a sub page selects that page. */
    private void settings(UiComposer composer) {
        ValueTransform onItemClick = new ValueTransform() {
            @Override
            public Object invoke(Object page) {
                state.setValue(page);
                return Unit.INSTANCE;
            }
        };
        // The core row cycles sing-box, mihomo and Xray through CoreSwitchTask.
        ProxyOwner viewModel = ScreenContent.viewModel(activity, ProxyOwner.class, composer);
        CoreType core = (CoreType) StateUtils.collectAsState(viewModel.getCoreTypeState(), composer).getValue();
        action(composer, StringResources.formatted(R.string.settings_core, new Object[] {core.kind}, composer), () -> {
            CoreType next = CoreType.values()[(core.ordinal() + 1) % CoreType.values().length];
            launch(viewModel, (scope, continuation) -> new CoreSwitchTask(viewModel, next).invoke((Continuation) continuation));
            return Unit.INSTANCE;
        });
        // Appearance and language (StateSetter kinds 17 and 19), the stored choice marked.
        picker(composer, R.string.settings_theme, "themeMode", "light", new String[] {"system", "light", "dark"},
                new int[] {R.string.option_system, R.string.option_light, R.string.option_dark}, 17);
        picker(composer, R.string.settings_language, "appLanguage", "system", new String[] {"system", "zh", "en"},
                new int[] {R.string.option_system, R.string.option_zh, R.string.option_en}, 19);
        picker(composer, R.string.settings_hero_style, "heroStyle", "smiley", new String[] {"smiley", "orbit"},
                new int[] {R.string.option_smiley, R.string.option_orbit}, 18);
        new SettingsSectionContent(onItemClick, 0).render(SectionScope.INSTANCE, composer, 1);
        new SettingsSectionContent(onItemClick, 1).render(SectionScope.INSTANCE, composer, 1);
        new SettingsSectionContent(onItemClick, 2).render(SectionScope.INSTANCE, composer, 1);
        MutableValue autoUpdate = remember(composer, Boolean.parseBoolean(
                AppSettings.properties.getProperty("autoUpdateEnabled", "false")));
        MutableValue interval = remember(composer, Integer.parseInt(
                AppSettings.properties.getProperty("autoUpdateIntervalHours", "24")));
        new ComposeContentLambda(activity, autoUpdate, interval).invoke(composer, 0);
        // The update action shows progress while it runs and reports its end through a message.
        Object updating = StateUtils.collectAsState(GeoRuleUpdater.updating, composer);
        new ComposeContentLambda(palette(), ScreenContent.viewModel(activity, ProxyOwner.class, composer), updating, 12)
                .invoke(composer, 0);
    }

    /**
     * The subscriptions, one row each (name and URL, marked while checked in the mix, or active);
     * a click on a row, or Edit, opens its edit card; Copy URL puts its URL on the clipboard and
     * Delete asks first (ClipboardCopyAction modes 0, 2 and 1). Above them the mix and raw-config
     * switches (SubscriptionSwitch) and Add, the dialog of a name and a URL or content.
     */
    private void subscriptions(UiComposer composer) {
        ProxyOwner viewModel = ScreenContent.viewModel(activity, ProxyOwner.class, composer);
        List subscriptions = (List) StateUtils.collectAsState(viewModel.getSubscriptionsState(), composer).getValue();
        boolean mix = (Boolean) StateUtils.collectAsState(viewModel.getNodeFilterState(), composer).getValue();
        Set checked = (Set) StateUtils.collectAsState(viewModel.getRuleSet(), composer).getValue();
        Object activeId = StateUtils.collectAsState(viewModel.getActiveId(), composer).getValue();
        boolean raw = (Boolean) StateUtils.collectAsState(viewModel.getUseRawConfigState(), composer).getValue();
        MutableValue editing = remember(composer, null);
        MutableValue deleting = remember(composer, null);
        MutableValue copied = remember(composer, Boolean.FALSE);
        MutableValue adding = remember(composer, Boolean.FALSE);
        MutableValue name = remember(composer, "");
        MutableValue pasted = remember(composer, "");
        SettingsWidgets.switchRow(StringResources.getString(R.string.subs_mix, composer), null, mix, true,
                new SubscriptionSwitch(viewModel, 0), composer, 0, 10);
        SettingsWidgets.switchRow(StringResources.getString(R.string.subs_raw_config, composer), null, raw, true,
                new SubscriptionSwitch(viewModel, 1), composer, 0, 10);
        // Add shows the add dialog: a name field, a URL-or-content field that the paste button
        // (case 0) fills, and Import, which hands both to SubscriptionAddAction (MultiTask's
        // default branch).
        action(composer, StringResources.getString(R.string.subs_add, composer), () -> {
            adding.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        });
        composer.startReplaceGroup((Boolean) adding.getValue() ? 1_353_446_920 : 1_353_446_921);
        if ((Boolean) adding.getValue()) {
            Emit.leaf(composer, 1_353_446_926, BOX, null, StringResources.getString(R.string.adddlg_name, composer));
            Composables.field(composer, 1_353_446_927, name);
            Emit.leaf(composer, 1_353_446_928, BOX, null, StringResources.getString(R.string.adddlg_url, composer));
            Composables.field(composer, 1_353_446_929, pasted);
            new ComposeContentLambda(palette(), activity, pasted, 0).invoke(composer, 0);
            action(composer, StringResources.getString(R.string.subs_import, composer), () -> {
                new MultiTask(new SubscriptionAddAction(viewModel), name, pasted, 13).invoke();
                adding.setValue(Boolean.FALSE);
                name.setValue("");
                pasted.setValue("");
                return Unit.INSTANCE;
            });
        }
        composer.end(false);
        Emit.container(composer, 1_353_446_917, COLUMN, SizeModifiers.fillWidth, () -> {
            for (Object item : subscriptions) {
                Subscription subscription = (Subscription) item;
                Callback0 onEdit = new ClipboardCopyAction(subscription, editing, 0)::invoke;
                new ComposeContentLambda(subscription.name, subscription.url, onEdit, 5).invoke(composer, 0);
                if (mix ? checked.contains(subscription.id) : subscription.id.equals(activeId)) {
                    Emit.leaf(composer, 1_353_446_930, BOX, null, StringResources.getString(R.string.subs_checked, composer));
                }
                // Refresh fetches the subscription again (ProxyTaskCoroutine kind 2).
                action(composer, StringResources.getString(R.string.subs_refresh, composer), () -> {
                    launch(viewModel, new ProxyTaskCoroutine(viewModel, subscription.url, subscription.id, subscription,
                            null, 2));
                    return Unit.INSTANCE;
                });
                // Use makes it the active one, or toggles it in the mix in multi-select mode
                // (MultiTask kind 11).
                action(composer, StringResources.getString(R.string.subs_use, composer), () -> new MultiTask(viewModel,
                        subscription, new SnapshotMutableState(viewModel.getNodeFilterState().getValue()), 11).invoke());
                action(composer, StringResources.getString(R.string.subs_edit, composer), onEdit);
                action(composer, StringResources.getString(R.string.subs_copy_url, composer),
                        new ClipboardCopyAction(subscription, copied, 2)::invoke);
                action(composer, StringResources.getString(R.string.subs_delete, composer),
                        new ClipboardCopyAction(subscription, deleting, 1)::invoke);
            }
            return null;
        });
        // The copied hint clears 1.5 s after it shows (runFlagReset).
        launchedEffect(composer, copied.getValue(), viewModel, (s, continuation) -> new BackgroundTasks()
                .runFlagReset((SnapshotMutableState) copied, (Continuation) continuation));
        composer.startReplaceGroup((Boolean) copied.getValue() ? 1_353_446_931 : 1_353_446_932);
        if ((Boolean) copied.getValue()) {
            Emit.leaf(composer, 1_353_446_933, BOX, null, StringResources.getString(R.string.subs_url_copied, composer));
        }
        composer.end(false);
        Object subscription = editing.getValue();
        composer.startReplaceGroup(subscription != null ? 1_353_446_918 : 1_353_446_919);
        if (subscription != null) {
            Callback0 onDismiss = () -> {
                editing.setValue(null);
                return Unit.INSTANCE;
            };
            new ComposeContentLambda(subscription, new ComposeContentLambda(viewModel, subscription, editing, 13),
                    onDismiss, 14).invoke(composer, 0);
        }
        composer.end(false);
        // The delete confirmation: OK deletes it (MultiTask kind 12, which then clears the state).
        Subscription doomed = (Subscription) deleting.getValue();
        composer.startReplaceGroup(doomed != null ? 1_353_446_934 : 1_353_446_935);
        if (doomed != null) {
            Emit.leaf(composer, 1_353_446_936, BOX, null, StringResources.formatted(R.string.subs_delete_confirm,
                    new Object[] {doomed.name}, composer));
            action(composer, StringResources.string(android.R.string.ok, composer),
                    () -> new MultiTask(viewModel, doomed, deleting, 12).invoke());
            action(composer, StringResources.string(android.R.string.cancel, composer), () -> {
                deleting.setValue(null);
                return Unit.INSTANCE;
            });
        }
        composer.end(false);
    }

    /**
     * The node list of BackgroundTaskCoroutine case 3 (its NodesViewModel follows ProxyOwner's
     * subscriptions, active id and mix): each node's name with its last delay, the selected one
     * marked. A click selects the node and ProxyTaskCoroutine kind 3 switches the core to it;
     * Smart lets the app pick (enableSmart, SmartSelector), whose choice or failure shows. Test
     * latency runs the URL test of ProxyTaskCoroutine kind 5 while the core runs, else
     * startLatencyTest; the progress shows while a test runs.
     */
    private void nodes(UiComposer composer) {
        ProxyOwner viewModel = ScreenContent.viewModel(activity, ProxyOwner.class, composer);
        NodesViewModel model = ScreenContent.viewModel(activity, NodesViewModel.class, composer);
        model.nodeList.setValue((List) StateUtils.collectAsState(viewModel.getSubscriptionsState(), composer).getValue());
        model.filterText.setValue((String) StateUtils.collectAsState(viewModel.getActiveId(), composer).getValue());
        model.filterEnabled.setValue((Boolean) StateUtils.collectAsState(viewModel.getNodeFilterState(), composer).getValue());
        model.filterSet.setValue((Set<String>) StateUtils.collectAsState(viewModel.getRuleSet(), composer).getValue());
        MutableState items = new MutableState(new ArrayList<>());
        new BackgroundTaskCoroutine(model, items, null, 3).invoke(null, null);
        Map delays = (Map) StateUtils.collectAsState(viewModel.getDelaysState(), composer).getValue();
        String selected = (String) StateUtils.collectAsState(viewModel.getSelectedTagState(), composer).getValue();
        SmartStatus smart = (SmartStatus) StateUtils.collectAsState(viewModel.getSmartState(), composer).getValue();
        Object progress = StateUtils.collectAsState(viewModel.getTestProgressState(), composer).getValue();
        Object urlProgress = StateUtils.collectAsState(viewModel.getUrlTestProgress(), composer).getValue();
        boolean started = StateUtils.collectAsState(viewModel.getStateFlow(), composer).getValue() == ServiceState.Started;
        action(composer, StringResources.getString(R.string.nodes_test_latency, composer), () -> {
            if (!started) {
                viewModel.startLatencyTest(null, null);
            } else if (!viewModel.getUrlTesting().getValue()) {
                viewModel.getUrlTesting().setValue(true);
                viewModel.setUrlTestStartedAt(System.currentTimeMillis());
                viewModel.getUrlTestProgress().setValue(new kotlin.Pair<>(0, viewModel.countNodes(null)));
                launch(viewModel, new ProxyTaskCoroutine(null, viewModel, null, null, 5));
            }
            return Unit.INSTANCE;
        });
        kotlin.Pair shown = (kotlin.Pair) (progress != null ? progress : urlProgress);
        if (shown != null) {
            Emit.leaf(composer, 1_353_448_801, BOX, null,
                    StringResources.formatted(R.string.nodes_progress, new Object[] {shown.getFirst(), shown.getSecond()}, composer));
        }
        action(composer, StringResources.getString(R.string.nodes_smart, composer), () -> {
            viewModel.enableSmart();
            viewModel.getSmartSelector().refresh();
            return Unit.INSTANCE;
        });
        if ("smart".equals(selected)) {
            String choice = smart.getResult() instanceof CheckFailure ? ((CheckFailure) smart.getResult()).getMessage()
                    : smart.getActiveTag();
            Emit.leaf(composer, 1_353_448_802, BOX, null,
                    StringResources.formatted(R.string.nodes_smart_status, new Object[] {choice}, composer));
        }
        Emit.container(composer, 1_353_446_922, COLUMN, SizeModifiers.fillWidth, () -> {
            for (Object item : (List) items.getValue()) {
                String tag = ((NodeListItem) item).text;
                action(composer, tag, () -> {
                    AppSettings.setSelectedTag(tag);
                    viewModel.getSelectedTagState().setValue(tag);
                    viewModel.getSmartSelector().stop();
                    launch(viewModel, new ProxyTaskCoroutine(viewModel, NodeSelector.PROXY_TAG, tag, null, 3));
                    return Unit.INSTANCE;
                });
                Object delay = delays.get(tag);
                if (delay != null) {
                    Emit.leaf(composer, 1_353_448_803, BOX, null,
                            StringResources.formatted(R.string.nodes_delay, new Object[] {delay}, composer));
                }
                if (tag.equals(selected)) {
                    Emit.leaf(composer, 1_353_448_804, BOX, null, StringResources.getString(R.string.selected, composer));
                }
            }
            return null;
        });
    }

    /** The log lines received so far, oldest first, under a Clear action (LogCollector.clearLogs). */
    private void logs(UiComposer composer) {
        LogViewModel viewModel = ScreenContent.viewModel(activity, LogViewModel.class, composer);
        List lines = (List) StateUtils.collectAsState(viewModel.entriesState.flow, composer).getValue();
        action(composer, StringResources.getString(R.string.logs_clear, composer), () -> {
            new LogCollector(viewModel).clearLogs();
            return Unit.INSTANCE;
        });
        Emit.container(composer, 1_353_446_915, COLUMN, SizeModifiers.fillWidth, () -> {
            for (Object line : lines) {
                Emit.leaf(composer, 1_353_446_916, BOX, null, ((LogLine) line).text);
            }
            return null;
        });
    }

    /** The DNS overrides, one row each, and their form (SettingsPages.dns). */
    private void dns(UiComposer composer) {
        SettingsPages.dns(composer, ScreenContent.viewModel(activity, ProxyOwner.class, composer));
    }

    /**
     * The view model's current message, one line under the title row: the newest of its error, its
     * warning, its result and the app's notices (Notices). Each clears as its own code clears it: a
     * warning through VpnStartTask mode 2 after 2.8 s, a result through showResult's 3 s timer.
     */
    private void messageLine(UiComposer composer) {
        ProxyOwner viewModel = ScreenContent.viewModel(activity, ProxyOwner.class, composer);
        Object warning = StateUtils.collectAsState(viewModel.getLastWarning(), composer).getValue();
        ResultMessage result = (ResultMessage) StateUtils.collectAsState(viewModel.getResult(), composer).getValue();
        Object[] messages = {StateUtils.collectAsState(viewModel.getLastError(), composer).getValue(), warning,
                result == null ? null : result.message,
                StateUtils.collectAsState(Notices.messages, null, composer).getValue()};
        // The last values seen and the index of the one shown: a message that changes to a text
        // is shown, and the line clears when the shown one clears.
        Object[] seen = (Object[]) remember(composer, new Object[messages.length + 1]).getValue();
        for (int i = 0; i < messages.length; i++) {
            if (messages[i] != seen[i]) {
                seen[i] = messages[i];
                if (messages[i] != null) {
                    seen[messages.length] = i;
                } else if (Integer.valueOf(i).equals(seen[messages.length])) {
                    seen[messages.length] = null;
                }
            }
        }
        launchedEffect(composer, warning, viewModel, warning == null ? null
                : (s, continuation) -> new VpnStartTask(viewModel, 2).invoke((Continuation) continuation));
        Object shown = seen[messages.length];
        composer.startReplaceGroup(shown != null ? 1_353_446_923 : 1_353_446_924);
        if (shown != null) {
            Emit.leaf(composer, 1_353_446_925, BOX, null, (String) messages[(Integer) shown]);
        }
        composer.end(false);
    }

    /**
     * LaunchedEffect: runs the job (when there is one) in the view model's scope after the pass,
     * cancelled when key changes or the call leaves the composition.
     */
    private static void launchedEffect(UiComposer composer, Object key, ProxyOwner viewModel, Function2 job) {
        n51.d(key, (wg0) scope -> {
            Job running = job == null ? null : BuildersKt.launch(viewModel.getViewModelScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
            return (Function0) () -> {
                if (running != null) {
                    running.cancel((CancellationException) null);
                }
                return Unit.INSTANCE;
            };
        }, (sh0) composer);
    }

    /** A state remembered in the composer's next slot, starting at initial. */
    static MutableValue remember(UiComposer composer, Object initial) {
        Object state = composer.rememberedValue();
        if (state == EmptyValues.EMPTY) {
            state = new SnapshotMutableState(initial);
            composer.updateRememberedValue(state);
        }
        return (MutableValue) state;
    }

    /** The app's default colour palette (light scheme), for the pieces that take one. */
    private static ColorPalette palette() {
        return (ColorPalette) new DefaultProvider(5).invoke();
    }
}
