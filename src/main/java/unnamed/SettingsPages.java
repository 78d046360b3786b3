/*
 * The settings sub pages the settings rows open (LambdaRef hands their names to ActivityContent)
 * and the hero Home shows. Every change is saved to its store at once, so the row's summary on
 * the settings screen follows, and then runs the settings-changed step (SettingsChange).
 * routing: the mode, Rule, Global or Direct (proxyMode, through ProxyOwner.normalizeMode and
 * proxyModeState), and a switch row for each routing option the config builders read.
 * rules: the simple route rules (RouteRules), a row each with its domain, its action
 * (ComposeSupport.ruleActionLabel) and its enabled switch. Add, or a click on a row, opens the
 * editor: UpdateRoutesAction hands a ContentState (the rule and the active nodes) to StateSetter
 * 11; the editor holds the domain and Direct, Proxy or one of the nodes; OK saves the rule (a
 * blank domain is refused with a message), Delete removes it (ActionTask 2). The list is
 * published through ProxyOwner.ruleListState, as ActionTask 2 does, which recomposes the page.
 * perApp: off, only the ticked apps use the proxy, or the ticked apps bypass it (perAppEnabled,
 * perAppMode); the apps installed (PackageManager) that the search field lets through
 * (StateSetter 13 over SearchFilter), a switch each (ActionTask's default id toggles the app in
 * SelectionModel and saves perAppPackages).
 * dns: the overrides (ComposeContentLambda case 7 over DnsOverrides.state); Add, or a click on a
 * row (EntryStateLambda), opens the two-field form whose OK is MultiTask's default kind handing
 * the domains and the IP to a PairCallback: no domain, or a text that is no IP address, is
 * refused with a message.
 * hero: the smiley is the first commit's pulse logo (PulseDrawLambda); the first commit draws no
 * orbit, so it is a placeholder, one solid circle in the primary colour; the UI
 * stand-in keeps the drawing on the node and draws nothing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.ixrerel.proxy.InterstellarApplication;
import com.ixrerel.proxy.R;
import com.ixrerel.proxy.data.SimpleRouteRule;
import com.ixrerel.proxy.data.model.DnsOverrideEntry;
import com.ixrerel.proxy.data.model.ProxyNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SettingsPages {
    private static final LayoutPolicy BOX = new LayoutPolicy(Alignments.TOP_START, false);
    private static final String[] MODES = {"rule", "global", "direct"};
    /** The routing options: their keys, defaults (as the config build reads them) and labels. */
    private static final String[] OPTIONS = {"splitRulesEnabled", "bypassLanEnabled", "bypassCnEnabled",
            "overseasProxyEnabled", "fallbackDirectEnabled", "adBlockEnabled", "regionGroupsEnabled"};
    private static final String[] DEFAULTS = {"true", "true", "true", "false", "false", "true", "false"};
    private static final int[] LABELS = {R.string.routing_split_rules, R.string.routing_bypass_lan,
            R.string.routing_bypass_cn, R.string.routing_overseas_proxy, R.string.routing_fallback_direct,
            R.string.routing_ad_block, R.string.routing_region_groups};

    private SettingsPages() {
    }

    static void routing(UiComposer composer, ProxyOwner viewModel) {
        String mode = (String) StateUtils.collectAsState(viewModel.getProxyModeState(), composer).getValue();
        label(composer, R.string.settings_routing_desc);
        List<String> labels = Arrays.asList(StringResources.getString(R.string.settings_mode_rule, composer),
                StringResources.getString(R.string.settings_mode_global, composer),
                StringResources.getString(R.string.rule_action_direct, composer));
        Pickers.dropdown(labels, Arrays.asList(MODES).indexOf(mode), index -> {
            String picked = ProxyOwner.Companion.normalizeMode(MODES[(Integer) index]);
            AppSettings.properties.setProperty("proxyMode", picked);
            viewModel.getProxyModeState().setValue(picked);
            return changed(viewModel);
        }, EmptyChain.INSTANCE, 0.0F, composer, 0, 0);
        for (int i = 0; i < OPTIONS.length; i++) {
            String key = OPTIONS[i];
            MutableValue on = ActivityContent.remember(composer,
                    Boolean.parseBoolean(AppSettings.properties.getProperty(key, DEFAULTS[i])));
            SettingsWidgets.switchRow(StringResources.getString(LABELS[i], composer), null, (Boolean) on.getValue(),
                    true, value -> {
                        on.setValue(value);
                        AppSettings.properties.setProperty(key, String.valueOf(value));
                        return changed(viewModel);
                    }, composer, 0, 10);
        }
    }

    static void rules(UiComposer composer, ProxyOwner viewModel) {
        // The list comes from the store; reading the published one makes a new publication recompose.
        StateUtils.collectAsState(viewModel.getRuleListState(), composer).getValue();
        MutableValue editing = ActivityContent.remember(composer, null);
        StateSetter open = new StateSetter(editing, 11);
        List nodes = SubscriptionRepository.getActiveNodes();
        ActivityContent.action(composer, StringResources.getString(R.string.subs_add, composer),
                new UpdateRoutesAction(open, new ContentState(new RouteSetting(null), nodes), 0)::invoke);
        for (Object item : new ArrayList<>(RouteRules.rules)) {
            SimpleRouteRule rule = (SimpleRouteRule) item;
            NodeHelpers.toggleRow(rule.domain, ComposeSupport.ruleActionLabel(rule.action, (sh0) composer), rule.enabled,
                    value -> saveRule(viewModel, rule,
                            new SimpleRouteRule(rule.id, rule.domain, rule.action, rule.nodeId, (Boolean) value)),
                    new UpdateRoutesAction(open, new ContentState(new RouteSetting(rule), nodes), 0)::invoke, composer);
        }
        ContentState edited = (ContentState) editing.getValue();
        composer.startReplaceGroup(edited != null ? 1_930_112_001 : 1_930_112_002);
        if (edited != null) {
            ruleEditor(composer, viewModel, edited, editing);
        }
        composer.end(false);
    }

    /** The editor of one rule: its domain and a choice of Direct, Proxy or one of the nodes. */
    private static void ruleEditor(UiComposer composer, ProxyOwner viewModel, ContentState edited, MutableValue editing) {
        SimpleRouteRule rule = edited.setting.rule;
        List nodes = edited.items;
        int choice = rule == null || rule.action == RouteAction.PROXY ? 1 : rule.action == RouteAction.DIRECT ? 0 : 2;
        for (int i = 0; rule != null && rule.action == RouteAction.NODE && i < nodes.size(); i++) {
            choice = ((ProxyNode) nodes.get(i)).id.equals(rule.nodeId) ? i + 2 : choice;
        }
        MutableValue domain = Composables.remembered(composer, edited, rule == null ? "" : rule.domain);
        MutableValue picked = Composables.remembered(composer, edited, choice);
        label(composer, R.string.rules_domain);
        field(composer, domain);
        ArrayList<String> labels = new ArrayList<>(Arrays.asList(StringResources.getString(R.string.rule_action_direct, composer),
                StringResources.getString(R.string.rule_action_proxy, composer)));
        labels.addAll(NodeLabels.labelsOf(nodes));
        Pickers.dropdown(labels, (Integer) picked.getValue(), new StateSetter(picked, 7)::invoke, EmptyChain.INSTANCE,
                0.0F, composer, 0, 0);
        ActivityContent.action(composer, StringResources.getString(android.R.string.ok, composer), () -> {
            String text = ((String) domain.getValue()).trim();
            int index = (Integer) picked.getValue();
            if (text.isEmpty()) {
                viewModel.showResult(viewModel.getString(R.string.settings_blank_domain), ResultKind.Error);
                return Unit.INSTANCE;
            }
            saveRule(viewModel, rule, new SimpleRouteRule(rule == null ? UUID.randomUUID().toString() : rule.id, text,
                    index == 0 ? RouteAction.DIRECT : index == 1 ? RouteAction.PROXY : RouteAction.NODE,
                    index < 2 ? null : ((ProxyNode) nodes.get(index - 2)).id, rule == null || rule.enabled));
            editing.setValue(null);
            return Unit.INSTANCE;
        });
        composer.startReplaceGroup(rule != null ? 1_930_112_003 : 1_930_112_004);
        if (rule != null) {
            ActivityContent.action(composer, StringResources.getString(R.string.subs_delete, composer), () -> {
                new ActionTask(2, viewModel, rule).invoke();
                editing.setValue(null);
                return changed(viewModel);
            });
        }
        composer.end(false);
        ActivityContent.action(composer, StringResources.getString(android.R.string.cancel, composer), () -> {
            editing.setValue(null);
            return Unit.INSTANCE;
        });
    }

    /** Puts rule in the place of old (or adds it), saves and publishes the rules. */
    private static Object saveRule(ProxyOwner viewModel, SimpleRouteRule old, SimpleRouteRule rule) {
        synchronized (RouteRules.INSTANCE) {
            int at = RouteRules.rules.indexOf(old);
            if (at >= 0) {
                RouteRules.rules.set(at, rule);
            } else {
                RouteRules.rules.add(rule);
            }
            RouteRules.INSTANCE.save();
        }
        viewModel.getRuleListState().setValue(new RuleListState(new ArrayList<>(RouteRules.rules), "rule"));
        return changed(viewModel);
    }

    static void perApp(UiComposer composer, ProxyOwner viewModel, Context context) {
        MutableValue mode = ActivityContent.remember(composer,
                !AppSettings.isPerAppEnabled() ? 0 : AppSettings.perAppMode() == 0 ? 1 : 2);
        List<String> labels = Arrays.asList(StringResources.getString(R.string.settings_per_app_disabled, composer),
                StringResources.getString(R.string.per_app_include, composer),
                StringResources.getString(R.string.per_app_exclude, composer));
        Pickers.dropdown(labels, (Integer) mode.getValue(), index -> {
            mode.setValue(index);
            AppSettings.properties.setProperty("perAppEnabled", String.valueOf(!index.equals(0)));
            AppSettings.properties.setProperty("perAppMode", index.equals(1) ? "0" : "1");
            return changed(viewModel);
        }, EmptyChain.INSTANCE, 0.0F, composer, 0, 0);
        label(composer, R.string.per_app_search);
        MutableValue query = ActivityContent.remember(composer, "");
        field(composer, query);
        SelectionModel model = (SelectionModel) ActivityContent.remember(composer, new SelectionModel()).getValue();
        Set selected = (Set) StateUtils.collectAsState(model.selected, composer).getValue();
        Object apps = composer.rememberedValue();
        if (apps == EmptyValues.EMPTY) {
            apps = installedApps(context);
            composer.updateRememberedValue(apps);
        }
        StateSetter matches = new StateSetter(query, 13);
        for (Object item : (List) apps) {
            SearchFilter app = (SearchFilter) item;
            if ((Boolean) matches.invoke(app)) {
                Callback0 tick = () -> {
                    new ActionTask(5, model, app).invoke();
                    return changed(viewModel);
                };
                NodeHelpers.toggleRow(app.primary, app.secondary, selected.contains(app.name), value -> tick.invoke(),
                        tick, composer);
            }
        }
    }

    /** The installed apps but this one, by label: the package name, the label, the package name. */
    private static List<SearchFilter> installedApps(Context context) {
        PackageManager packageManager = (PackageManager) InterstellarApplication.delegate24.getValue();
        ArrayList<SearchFilter> apps = new ArrayList<>();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            if (!info.packageName.equals(context.getPackageName())) {
                apps.add(new SearchFilter(info.packageName, String.valueOf(info.loadLabel(packageManager)), info.packageName));
            }
        }
        apps.sort((a, b) -> a.primary.toLowerCase(Locale.ROOT).compareTo(b.primary.toLowerCase(Locale.ROOT)));
        return apps;
    }

    static void dns(UiComposer composer, ProxyOwner viewModel) {
        MutableValue editing = ActivityContent.remember(composer, null);
        ActivityContent.action(composer, StringResources.getString(R.string.subs_add, composer), () -> {
            editing.setValue(new DnsOverrideEntry(UUID.randomUUID().toString(), true, "", ""));
            return Unit.INSTANCE;
        });
        new ComposeContentLambda((MutableValue) StateUtils.collectAsState(DnsOverrides.state, composer), viewModel, editing)
                .invoke(composer, 0);
        DnsOverrideEntry entry = (DnsOverrideEntry) editing.getValue();
        composer.startReplaceGroup(entry != null ? 1_930_112_005 : 1_930_112_006);
        if (entry != null) {
            dnsForm(composer, viewModel, entry, editing);
        }
        composer.end(false);
    }

    /** The form of one override: its domains and its IP; OK checks and saves them. */
    private static void dnsForm(UiComposer composer, ProxyOwner viewModel, DnsOverrideEntry entry, MutableValue editing) {
        MutableValue domains = Composables.remembered(composer, entry, entry.domains);
        MutableValue ip = Composables.remembered(composer, entry, entry.ip);
        label(composer, R.string.dns_domains);
        field(composer, domains);
        label(composer, R.string.dns_ip);
        field(composer, ip);
        PairCallback submit = (text, address) -> {
            DnsOverrideEntry saved = new DnsOverrideEntry(entry.entryId, entry.enabled, text.trim(), address.trim());
            if (saved.parseDomains().isEmpty()) {
                viewModel.showResult(viewModel.getString(R.string.settings_blank_domain), ResultKind.Error);
            } else if (!ValidationHelpers.isValidDnsValue(saved.ip)) {
                viewModel.showResult(viewModel.formatString(R.string.dns_invalid_ip, saved.ip), ResultKind.Error);
            } else {
                replaceEntry(entry, saved);
                editing.setValue(null);
                changed(viewModel);
            }
        };
        ActivityContent.action(composer, StringResources.getString(android.R.string.ok, composer),
                () -> new MultiTask(submit, domains, ip, 13).invoke());
        ActivityContent.action(composer, StringResources.getString(R.string.subs_delete, composer), () -> {
            replaceEntry(entry, null);
            editing.setValue(null);
            return changed(viewModel);
        });
        ActivityContent.action(composer, StringResources.getString(android.R.string.cancel, composer), () -> {
            editing.setValue(null);
            return Unit.INSTANCE;
        });
    }

    /** Puts saved in the place of the entry of the same id, or adds it; null removes the entry. */
    private static void replaceEntry(DnsOverrideEntry entry, DnsOverrideEntry saved) {
        synchronized (DnsOverrides.class) {
            List entries = DnsOverrides.entries;
            int at = -1;
            for (int i = 0; i < entries.size(); i++) {
                at = ((DnsOverrideEntry) entries.get(i)).entryId.equals(entry.entryId) ? i : at;
            }
            if (saved == null && at >= 0) {
                entries.remove(at);
            } else if (saved != null && at >= 0) {
                entries.set(at, saved);
            } else if (saved != null) {
                entries.add(saved);
            }
        }
        DnsOverrides.save();
    }

    /** The hero of the chosen style (heroStyle: smiley, the default, or orbit). */
    static void hero(UiComposer composer, ColorPalette palette) {
        FloatStateHolder primary = new SnapshotMutableState(new Color2(palette.primary));
        FloatStateHolder secondary = new SnapshotMutableState(new Color2(palette.secondary));
        wg0 draw = "orbit".equals(AppSettings.properties.getProperty("heroStyle", "smiley")) ? (Callback1) scope -> {
            DrawingScope area = (DrawingScope) scope;
            float radius = SizeUtils.minDimension(area.getSize()) / 2.0F;
            area.drawCircle(new RadialGradientBrush(CollectionsKt.listOf(new Color2[] {new Color2(palette.primary),
                    new Color2(palette.primary)}), area.getCenter(), radius), radius, area.getCenter());
            return Unit.INSTANCE;
        } : new PulseDrawLambda(false, 1.0F, false, 1.0F, primary, new ShapePath(), 1.0F, 4.0F, 2.0F, secondary,
                new ShapePath(), new ShapePath());
        Emit.leaf(composer, 1_930_112_007, BOX, SizeModifiers.height(EmptyChain.INSTANCE, 120.0F)
                .then(new NoopElement("drawBehind", draw)), null);
    }

    private static Object changed(ProxyOwner viewModel) {
        AppSettings.save();
        SettingsChange.apply(viewModel);
        return Unit.INSTANCE;
    }

    private static void label(UiComposer composer, int text) {
        Emit.leaf(composer, 1_930_112_008, BOX, null, StringResources.getString(text, composer));
    }

    /** A text field showing state; typing stores the text (StateSetter kind 0). */
    private static void field(UiComposer composer, MutableValue state) {
        Emit.leaf(composer, 1_930_112_009, BOX, SizeModifiers.fillWidth.then(
                new TextFieldElement((String) state.getValue(), new StateSetter(state, 0))), null);
    }
}
