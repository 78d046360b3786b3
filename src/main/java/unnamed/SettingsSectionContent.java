/*
 * Draws rows of a settings screen as one three-argument callback, with the branch picked by kind.
 * Kind 0 shows the custom route rules entry. Kind 1 shows the per-app, routing mode and DNS
 * override entries, in that order. Any other kind shows the logs entry. Each branch reads current
 * values from shared static state (RouteRules.rules, AppSettings, DnsOverrides.entries), turns
 * them into a summary string through StringResources or ConfigDirs.groupedString, and hands title,
 * description, summary and a click callback to SettingsWidgets.settingsEntry.
 */
package unnamed;

import com.ixrerel.proxy.R;
import com.ixrerel.proxy.data.SimpleRouteRule;
import com.ixrerel.proxy.data.model.DnsOverrideEntry;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsSectionContent implements CoroutineFunction3 {
    /**
     * Picks the branch in render; every value other than 0 and 1 falls through to the logs entry.
     */
    public final int kind;
    /**
     * Shared by every row; each row wraps it in a LambdaRef with its own tag: 14 rules, 10
     * per-app, 11 routing, 12 DNS, 13 logs.
     */
    public final ValueTransform onItemClick;

    public SettingsSectionContent(ValueTransform valueTransform, int i) {
        this.kind = i;
        this.onItemClick = valueTransform;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                SectionScope scope = (SectionScope) obj;
                sh0 composer = (sh0) obj2;
                // obj3 must be an Integer; its bits decide below whether this pass draws the row
                // or takes the else branch.
                int intValue = (Integer) obj3;
                // Calling getClass() throws NullPointerException if scope is null.
                scope.getClass();
                // Draws only when S accepts bit 0 and the test (intValue & 17) != 16; for example,
                // intValue 16 passes 0 and false, while intValue 1 passes 1 and true. Otherwise V
                // is called and no row is drawn.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Count the enabled rules
                    List rules = RouteRules.rules;
                    int enabledCount;
                    if (rules != null && rules.isEmpty()) {
                        enabledCount = 0;
                    } else {
                        Iterator iterator = rules.iterator();
                        enabledCount = 0;
                        while (iterator.hasNext()) {
                            // Only rules with enabled set add to the count; if ++enabledCount
                            // wraps past Integer.MAX_VALUE to a negative value,
                            // SettingsWidgets.throwCountOverflow is called before any summary is
                            // built.
                            if (((SimpleRouteRule) iterator.next()).enabled && ++enabledCount < 0) {
                                SettingsWidgets.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    String title = StringResources.getString(R.string.settings_subpage_rules, composer);
                    String description = StringResources.getString(R.string.settings_custom_rules_desc, composer);
                    String summary;
                    // The test is on the enabled count, not the list size: two rules that are both
                    // disabled give settings_not_set, while one enabled rule out of three gives
                    // settings_enabled_count formatted with 1.
                    if (enabledCount == 0) {
                        summary = ConfigDirs.groupedString(composer, 1521732146, R.string.settings_not_set, composer, false);
                    } else {
                        // The formatted case is bracketed by a0 with its own key and p(false),
                        // while the not-set case passes its key straight to groupedString.
                        composer.a0(1521818884);
                        summary = StringResources.getFormattedString(R.string.settings_enabled_count, new Object[]{enabledCount}, composer);
                        composer.p(false);
                    }
                    // A new LambdaRef is built and passed to k0 only when f reports onItemClick as
                    // changed or P yields EmptyMarker.EMPTY; otherwise the object from P is reused
                    // as the click handler.
                    boolean changed = composer.f(this.onItemClick);
                    Object onClick = composer.P();
                    if (changed || onClick == EmptyMarker.EMPTY) {
                        onClick = new LambdaRef(this.onItemClick, 14);
                        composer.k0(onClick);
                    }
                    // Passes 0, 0 for the two trailing ints; the logs row differs by passing a
                    // null summary and 4.
                    SettingsWidgets.settingsEntry(title, description, summary, (Function0) onClick, composer, 0, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SectionScope scope = (SectionScope) obj;
                sh0 composer = (sh0) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    String perAppTitle = StringResources.getString(R.string.settings_per_app_title, composer);
                    String perAppDescription = StringResources.getString(R.string.settings_per_app_desc, composer);
                    String perAppSummary;
                    // Three cases: per-app off shows the disabled text; mode 0 shows the whitelist
                    // text with the package count; any other mode shows the blacklist text, so
                    // mode 1 with 5 packages gives the blacklist string formatted with 5.
                    if (!AppSettings.isPerAppEnabled()) {
                        perAppSummary = ConfigDirs.groupedString(composer, -591866583, R.string.settings_per_app_disabled, composer, false);
                    } else if (AppSettings.perAppMode() == 0) {
                        composer.a0(-591861521);
                        perAppSummary = StringResources.getFormattedString(R.string.settings_per_app_whitelist_count, new Object[]{AppSettings.perAppPackages().size()}, composer);
                        composer.p(false);
                    } else {
                        composer.a0(-591857009);
                        perAppSummary = StringResources.getFormattedString(R.string.settings_per_app_blacklist_count, new Object[]{AppSettings.perAppPackages().size()}, composer);
                        composer.p(false);
                    }
                    boolean perAppChanged = composer.f(this.onItemClick);
                    Object perAppClick = composer.P();
                    if (perAppChanged || perAppClick == EmptyMarker.EMPTY) {
                        perAppClick = new LambdaRef(this.onItemClick, 10);
                        composer.k0(perAppClick);
                    }
                    SettingsWidgets.settingsEntry(perAppTitle, perAppDescription, perAppSummary, (Function0) perAppClick, composer, 0, 0);
                    String proxyTitle = StringResources.getString(R.string.settings_subpage_proxy, composer);
                    String proxyDescription = StringResources.getString(R.string.settings_routing_desc, composer);
                    // Ordinal 1 picks settings_mode_global and ordinal 2 picks rule_action_direct;
                    // any other ordinal, such as 0, picks settings_mode_rule, and each choice
                    // carries its own key into groupedString.
                    int ordinal = AppSettings.proxyMode().ordinal();
                    String proxySummary = ConfigDirs.groupedString(composer, ordinal != 1 ? ordinal != 2 ? -591832830 : -591835134 : -591840316, ordinal != 1 ? ordinal != 2 ? R.string.settings_mode_rule : R.string.rule_action_direct : R.string.settings_mode_global, composer, false);
                    boolean proxyChanged = composer.f(this.onItemClick);
                    Object proxyClick = composer.P();
                    if (proxyChanged || proxyClick == EmptyMarker.EMPTY) {
                        proxyClick = new LambdaRef(this.onItemClick, 11);
                        composer.k0(proxyClick);
                    }
                    SettingsWidgets.settingsEntry(proxyTitle, proxyDescription, proxySummary, (Function0) proxyClick, composer, 0, 0);
                    List entries = DnsOverrides.entries;
                    // size counts every override, enabled or not, and decides below between the
                    // not-set text and the count text.
                    int size = entries.size();
                    // Count the enabled DNS overrides
                    int enabledCount;
                    if (entries.isEmpty()) {
                        enabledCount = 0;
                    } else {
                        Iterator iterator = entries.iterator();
                        enabledCount = 0;
                        while (iterator.hasNext()) {
                            if (((DnsOverrideEntry) iterator.next()).enabled && ++enabledCount < 0) {
                                SettingsWidgets.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    String dnsTitle = StringResources.getString(R.string.settings_subpage_dns, composer);
                    String dnsDescription = StringResources.getString(R.string.settings_dns_desc, composer);
                    String dnsSummary;
                    // Unlike the rules row, this tests total size: three overrides with none
                    // enabled show settings_enabled_count with 0, and only an empty list shows
                    // settings_not_set.
                    if (size == 0) {
                        dnsSummary = ConfigDirs.groupedString(composer, -591816928, R.string.settings_not_set, composer, false);
                    } else {
                        composer.a0(-591814675);
                        dnsSummary = StringResources.getFormattedString(R.string.settings_enabled_count, new Object[]{enabledCount}, composer);
                        composer.p(false);
                    }
                    boolean dnsChanged = composer.f(this.onItemClick);
                    Object dnsClick = composer.P();
                    if (dnsChanged || dnsClick == EmptyMarker.EMPTY) {
                        dnsClick = new LambdaRef(this.onItemClick, 12);
                        composer.k0(dnsClick);
                    }
                    SettingsWidgets.settingsEntry(dnsTitle, dnsDescription, dnsSummary, (Function0) dnsClick, composer, 0, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                SectionScope scope = (SectionScope) obj;
                sh0 composer = (sh0) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    String title = StringResources.getString(R.string.settings_subpage_logs, composer);
                    String description = StringResources.getString(R.string.settings_logs_desc, composer);
                    boolean changed = composer.f(this.onItemClick);
                    Object onClick = composer.P();
                    if (changed || onClick == EmptyMarker.EMPTY) {
                        onClick = new LambdaRef(this.onItemClick, 13);
                        composer.k0(onClick);
                    }
                    // The logs row has no summary, so it passes null and uses 4 as the last int
                    // where the other rows pass 0.
                    SettingsWidgets.settingsEntry(title, description, null, (Function0) onClick, composer, 0, 4);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
