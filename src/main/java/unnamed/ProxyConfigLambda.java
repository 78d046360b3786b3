/*
 * Builds many unrelated one-argument callbacks from one class: h(Object) switches on caseIndex,
 * casts the three captured slots and the argument to the types that case expects, and does that
 * case's work. The branches build routing-rule JSON (cases 3 and 4, where 3 hands a case-4
 * instance to the "rules" key), write one proxy entry per node protocol (13), draw text-field
 * highlights and text (7), fill text context menus (10 and default), apply key commands to a text
 * selection (21) and start view-model jobs (12). Because the slots are untyped, the constructor's
 * caseIndex and argument order must match the branch that reads them. Most branches return Unit.INSTANCE;
 * a few return an object built from their captures, and some paths return null.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.core.content.ContextCompat;
import com.ixrerel.proxy.data.SimpleRouteRule;
import com.ixrerel.proxy.data.model.CustomRouteRule;
import com.ixrerel.proxy.data.model.ProxyNode;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Implements wg0 through its single h method, so one class can stand in for many callback shapes;
 * which callback runs is fixed by caseIndex at construction and never changes afterward.
 */
public final class ProxyConfigLambda implements wg0 {
    /**
     * Selects the branch of h. Values 0 to 21 have their own case, and any other value falls to
     * the text context-menu builder in the default branch.
     */
    public final int caseIndex;

    /**
     * The three slots hold whatever the chosen case casts them to, so a constructor call and its
     * target case must agree on order and type, or the first call to h fails with
     * ClassCastException.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Fixes caseIndex to 9 and stores previous, scrollScope and velocity in slot order, matching
     * the reads in case 9.
     */
    public ProxyConfigLambda(vt1 previous, pz1 scrollScope, vt1 velocity, y10 extra) {
        this.caseIndex = 9;
        this.first = previous;
        this.second = scrollScope;
        this.third = velocity;
    }

    /**
     * Fixes caseIndex to 6 and puts continuation in second and scope in third, which is the order
     * case 6 casts them back in.
     */
    public ProxyConfigLambda(nx state, on2 extra, ms0 continuation, rz1 scope) {
        this.caseIndex = 6;
        this.first = state;
        this.second = continuation;
        this.third = scope;
    }

    /**
     * General form used for every other case, including the case-4 instance built inside case 3; i
     * is stored without any range check.
     */
    public ProxyConfigLambda(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Each case unpacks first, second and third, casts obj to its own argument type and does its
     * work. Cases 0, 12, 17 and 19 return objects built from their captures, and the rest return
     * Unit.INSTANCE or, on a few paths, null.
     */
    @Override
    public final Object h(Object obj) {
        switch (this.caseIndex) {
            // Registration happens before the p6 is built, so it is already in place by the time
            // the caller holds the returned object; the same callback instance goes to both.
            case 0: {
                cf1 registry = (cf1) this.first;
                w01 owner = (w01) this.second;
                kg callback = (kg) this.third;
                registry.a(owner, callback);
                return new p6(3, callback);
            }
            case 1: {
                wg0 onValueChange = (wg0) this.first;
                ia1 valueState = (ia1) this.second;
                ia1 textState = (ia1) this.third;
                xg2 value = (xg2) obj;
                // valueState is updated unconditionally, so any difference carried by value
                // reaches it even when the text itself is the same.
                valueState.setValue(value);
                // The comparison reads the old text from textState before that state is
                // overwritten below. Swapping these steps would compare the new text with itself
                // and suppress the callback.
                boolean unchanged = pr0.i((String) textState.getValue(), value.a.f);
                fc annotatedText = value.a;
                textState.setValue(annotatedText.f);
                // onValueChange receives only the plain text string, and only when pr0.i returned
                // false for the old and new text.
                if (!unchanged) {
                    onValueChange.h(annotatedText.f);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String label = (String) this.first;
                nz scope = (nz) this.second;
                ij2 manager = (ij2) this.third;
                d22 semantics = (d22) obj;
                // The action built from scope and manager is wrapped together with label in a w0
                // and attached to semantics under the key o12.c.
                q9 action = new q9(5, scope, manager);
                gu0[] properties = a22.a;
                semantics.a(o12.c, new w0(label, action));
                return Unit.INSTANCE;
            }
            case 3: {
                BuildOptions config = (BuildOptions) this.first;
                List groups = (List) this.second;
                List nodes = (List) this.third;
                // Builds the route in two passes. First, simple rules become pairs of domain
                // and outbound tag. Then pairs whose domain makes isBlank return true are dropped
                // before the rule list is generated.
                JsonObjectBuilder route = (JsonObjectBuilder) obj;
                String direct = "direct";
                Iterable simpleRules = config.simpleRules;
                ArrayList nodeRules = new ArrayList<>();
                for (SimpleRouteRule rule : (Iterable<SimpleRouteRule>) simpleRules) {
                    // The rule action's ordinal picks the outbound: 0 gives "direct", 1 gives the
                    // escaped outbound tag, and 2 gives a tag looked up from the node id. Any
                    // other ordinal throws NoWhenBranchMatchedException.
                    int ordinal = rule.action.ordinal();
                    Pair pair;
                    // Leaving this labelled block with pair still null skips building a pair. As a
                    // result, a rule with no nodeId, or one whose id cannot be resolved, adds
                    // nothing instead of failing.
                    resolve: {
                        String outbound;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                Set knownTags = NodeSelector.knownTags;
                                String nodeId = rule.nodeId;
                                if (nodeId == null) {
                                    pair = null;
                                    break resolve;
                                }
                                // The tag comes from RouteTags.resolve with the captured node
                                // list; a null result drops this rule, so a node missing from that
                                // list takes its rules out of the output.
                                outbound = NodeSelector.findNodeByIdInList(nodeId, nodes);
                                if (outbound == null) {
                                    pair = null;
                                    break resolve;
                                }
                            } else {
                                outbound = "\u624b\u52a8\u9009\u62e9";
                            }
                        } else {
                            outbound = "direct";
                        }
                        // trimmed domain without a leading "*." or trailing "."
                        String domain = StringsKt.removeSuffix(StringsKt.removePrefix(StringsKt.trim(rule.domain).toString(), "*."), ".");
                        pair = new Pair(domain, outbound);
                    }
                    if (pair != null) {
                        nodeRules.add(pair);
                    }
                }
                // Example: given the pair ("a.com", "direct") and one whose domain makes isBlank
                // return true, only the first reaches validRules. Survivors keep the order of
                // config.simpleRules.
                ArrayList validRules = new ArrayList<>();
                int size = nodeRules.size();
                int index = 0;
                while (index < size) {
                    Object item = nodeRules.get(index);
                    index++;
                    if (!StringsKt.isBlank((CharSequence) ((Pair) item).getFirst())) {
                        validRules.add(item);
                    }
                }
                // The "rules" entry is delegated to a case-4 instance of this class, which reads
                // validRules, config and groups back from its first, second and third slots in
                // exactly this order. The "rule_set" entry uses RuleSetLambda with the same
                // config.
                JsonElementBuildersKt.putJsonArray(route, "rules", new ProxyConfigLambda(validRules, config, groups, 4));
                JsonElementBuildersKt.putJsonArray(route, "rule_set", new DnsConfigBuilder(config, 4));
                RouteMode mode = config.routeMode;
                // The final outbound is "direct" when the mode is DIRECT, or when the mode is RULE
                // with finalDirect set. Every other combination, such as RULE with finalDirect
                // off, gets the escaped outbound tag.
                JsonElementBuildersKt.put(route, "final", mode != RouteMode.DIRECT && (mode != RouteMode.RULE || !config.finalDirect) ? "\u624b\u52a8\u9009\u62e9" : direct);
                // auto_detect_interface is always written as true, whatever the config holds.
                JsonElementBuildersKt.put(route, "auto_detect_interface", Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 4: {
                RouteMode ruleMode = RouteMode.RULE;
                Unit unit = Unit.INSTANCE;
                ArrayList nodeRules = (ArrayList) this.first;
                BuildOptions config = (BuildOptions) this.second;
                Iterable groups = (List) this.third;
                // Appends rule objects in a fixed sequence: sniff, DNS hijack, the per-domain
                // pairs from case 3, private-address bypass, ad blocking, custom rules, the non-cn
                // rule set and finally the cn rule sets. Only the pair loop and the custom-rule
                // loop can add more than one object.
                JsonArrayBuilder rules = (JsonArrayBuilder) obj;
                LinkedHashMap sniffRule = new LinkedHashMap<>();
                // The sniff and DNS objects are always added, so the list holds at least these two
                // entries even when no other rule applies.
                sniffRule.put("action", JsonElementKt.JsonPrimitive("sniff"));
                JsonObject sniffObject = new JsonObject(sniffRule);
                // ruleList is the array builder rules itself, so every add below changes the
                // argument in place.
                JsonArrayBuilder ruleList = rules;
                ruleList.add(sniffObject);
                LinkedHashMap dnsRule = new LinkedHashMap<>();
                dnsRule.put("protocol", JsonElementKt.JsonPrimitive("dns"));
                dnsRule.put("action", JsonElementKt.JsonPrimitive("hijack-dns"));
                ruleList.add(new JsonObject(dnsRule));
                int size = nodeRules.size();
                int index = 0;
                while (index < size) {
                    Object item = nodeRules.get(index);
                    index++;
                    Pair pair = (Pair) item;
                    // Each pair yields its own object, with a domain_suffix array filled from that
                    // one domain by JsonElementBuildersKt.add and the pair's tag as its outbound. Pairs that share a
                    // tag are not merged.
                    String domain = (String) pair.getFirst();
                    String outbound = (String) pair.getSecond();
                    JsonObjectBuilder rule = new JsonObjectBuilder();
                    JsonArrayBuilder suffixes = new JsonArrayBuilder();
                    JsonElementBuildersKt.add(suffixes, domain);
                    JsonArray suffixList = suffixes.build();
                    rule.put("domain_suffix", suffixList);
                    JsonElementBuildersKt.put(rule, "outbound", outbound);
                    ruleList.add(rule.build());
                }
                boolean bypassPrivate = config.bypassLan;
                RouteMode mode = config.routeMode;
                // Private-address traffic goes to "direct" through an ip_is_private true rule. It
                // is appended after the per-domain rules, so those come first in the list.
                if (bypassPrivate) {
                    LinkedHashMap privateRule = new LinkedHashMap<>();
                    JsonPrimitive isPrivate = JsonElementKt.JsonPrimitive(Boolean.TRUE);
                    privateRule.put("ip_is_private", isPrivate);
                    privateRule.put("outbound", JsonElementKt.JsonPrimitive("direct"));
                    ruleList.add(new JsonObject(privateRule));
                }
                // Ad blocking refers to the "category-ads-all" rule set by name and routes it to
                // the "block" outbound.
                if (config.blockAds) {
                    JsonObjectBuilder rule = new JsonObjectBuilder();
                    JsonArrayBuilder ruleSets = new JsonArrayBuilder();
                    JsonElementBuildersKt.add(ruleSets, "category-ads-all");
                    JsonArray ruleSetList = ruleSets.build();
                    rule.put("rule_set", ruleSetList);
                    JsonElementBuildersKt.put(rule, "outbound", "block");
                    ruleList.add(rule.build());
                }
                // Custom rules are emitted only in RULE mode with customRulesEnabled set; in any
                // other mode config.customRules is never read.
                if (mode == ruleMode && config.customRulesEnabled) {
                    // The lookup map is sized from the group list: the initial capacity is what
                    // mapCapacity returns for collectionSizeOrDefault(groups, 10), raised to at least 16.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(groups, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    LinkedHashMap groupsById = new LinkedHashMap<>(initialCapacity);
                    // The map is keyed by OutboundRef.id; if two groups share an id, the later one
                    // replaces the earlier because LinkedHashMap.put overwrites.
                    for (Object group : groups) {
                        groupsById.put(((OutboundRef) group).id, group);
                    }
                    for (CustomRouteRule rule : (List<CustomRouteRule>) config.customRules) {
                        // Disabled rules, and rules whose values list is empty, are skipped
                        // without producing an object.
                        if (rule.enabled) {
                            List values = rule.parseMatchValues();
                            if (!values.isEmpty()) {
                                RouteAction action = RouteAction.NODE;
                                String outbound;
                                // Actions that the switch map sends to 1 go to "direct". Every
                                // other action needs its targetId to name a group with a non-null
                                // tag; if either lookup fails, continue drops this rule and moves
                                // to the next.
                                switch (RouteConfigWhenMappings.$SwitchMap$unnamed$uc1[action.ordinal()]) {
                                    case 1:
                                        outbound = "direct";
                                        break;
                                    default: {
                                        OutboundRef target = (OutboundRef) groupsById.get(rule.ruleId);
                                        if (target != null) {
                                            outbound = target.tag;
                                            if (outbound != null) {
                                                break;
                                            }
                                        }
                                        continue;
                                    }
                                }
                                JsonObjectBuilder ruleObject = new JsonObjectBuilder();
                                // matchType ordinal 0 puts the values in one "domain" array, 1 in
                                // "domain_suffix" and 2 in "domain_keyword". add is called once
                                // per value in the order values returns them, so one rule always
                                // becomes one object.
                                int ordinal = rule.matchType.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        JsonArrayBuilder keywords = new JsonArrayBuilder();
                                        Iterator iterator = values.iterator();
                                        while (iterator.hasNext()) {
                                            JsonElementBuildersKt.add(keywords, (String) iterator.next());
                                        }
                                        JsonArray keywordList = keywords.build();
                                        ruleObject.put("domain_keyword", keywordList);
                                    } else {
                                        JsonArrayBuilder suffixes = new JsonArrayBuilder();
                                        Iterator iterator = values.iterator();
                                        while (iterator.hasNext()) {
                                            JsonElementBuildersKt.add(suffixes, (String) iterator.next());
                                        }
                                        JsonArray suffixList = suffixes.build();
                                        ruleObject.put("domain_suffix", suffixList);
                                    }
                                } else {
                                    JsonArrayBuilder domains = new JsonArrayBuilder();
                                    Iterator iterator = values.iterator();
                                    while (iterator.hasNext()) {
                                        JsonElementBuildersKt.add(domains, (String) iterator.next());
                                    }
                                    JsonArray domainList = domains.build();
                                    ruleObject.put("domain", domainList);
                                }
                                JsonElementBuildersKt.put(ruleObject, "outbound", outbound);
                                ruleList.add(ruleObject.build());
                            }
                        }
                    }
                }
                // Both geo rules apply in RULE mode only, and the "geosite-geolocation-!cn" rule
                // is always appended before the cn rule.
                if (mode == ruleMode && config.proxyNonChina) {
                    JsonObjectBuilder rule = new JsonObjectBuilder();
                    JsonArrayBuilder ruleSets = new JsonArrayBuilder();
                    JsonElementBuildersKt.add(ruleSets, "geosite-geolocation-!cn");
                    JsonArray ruleSetList = ruleSets.build();
                    rule.put("rule_set", ruleSetList);
                    JsonElementBuildersKt.put(rule, "outbound", "\u624b\u52a8\u9009\u62e9");
                    ruleList.add(rule.build());
                }
                // bypassChina combines "geosite-cn" and "geoip-cn" in a single rule_set array
                // routed to "direct".
                if (mode == ruleMode && config.directChina) {
                    JsonObjectBuilder rule = new JsonObjectBuilder();
                    JsonArrayBuilder ruleSets = new JsonArrayBuilder();
                    JsonElementBuildersKt.add(ruleSets, "geosite-cn");
                    JsonElementBuildersKt.add(ruleSets, "geoip-cn");
                    JsonArray ruleSetList = ruleSets.build();
                    rule.put("rule_set", ruleSetList);
                    JsonElementBuildersKt.put(rule, "outbound", "direct");
                    ruleList.add(rule.build());
                }
                return unit;
            }
            case 5: {
                ArrayList items = (ArrayList) this.first;
                ia1 selectedState = (ia1) this.second;
                ConnectionsViewModel viewModel = (ConnectionsViewModel) this.third;
                // Items reach lazyScope.d0 as a count plus per-index lambdas: keys come from an sh
                // wrapping q7(11), content types from nv, and each row from a case-0
                // ListItemLambda that shares items, selectedState and viewModel.
                nz0 lazyScope = (nz0) obj;
                q7 keyFactory = new q7(11);
                // size is read once here, so the count given to d0 is the list size at the moment
                // h runs.
                int size = items.size();
                sh keyLambda = new sh(1, keyFactory, items);
                nv contentTypeLambda = new nv(0, items);
                ListItemLambda itemContent = new ListItemLambda(items, selectedState, viewModel, 0);
                lazyScope.d0(size, keyLambda, contentTypeLambda, new fs(802480018, itemContent, true));
                // After the rows, nz0.c0 is called on the same scope with hl2.a.
                nz0.c0(lazyScope, hl2.a);
                return Unit.INSTANCE;
            }
            case 6: {
                nx state = (nx) this.first;
                ms0 continuation = (ms0) this.second;
                rz1 scope = (rz1) this.third;
                // The argument is unboxed from Float, so a null or non-Float argument fails here
                // before any scrolling happens.
                float delta = (Float) obj;
                // When state.u is false, the delta is negated on the way in and the consumed
                // amount is negated on the way out. Either way, the check below compares values in
                // the caller's direction.
                float sign;
                if (state.u) {
                    sign = 1.0F;
                } else {
                    sign = -1.0F;
                }
                float scaled = sign * delta;
                tz1 scrolling = state.t;
                // The scaled delta passes through scrolling.h and then scrolling.e to a packed
                // offset, which the scroll scope consumes with mode 1. The result comes back
                // through scrolling.e and scrolling.g before the sign is reapplied.
                long offset = scrolling.e(scrolling.h(scaled));
                tz1 scrollScope = scope.a;
                float consumed = scrolling.g(scrolling.e(scrollScope.c(scrollScope.k, offset, 1))) * sign;
                // Example: if only 6 of a delta of 10 is consumed, continuation.e receives qf1.a
                // built from a message ending "(6.0 < 10.0)". A fully consumed delta leaves the
                // continuation untouched.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    continuation.e(qf1.a("Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                            + delta + ")", null));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                yg2 unspecified = yg2.a;
                k01 state = (k01) this.first;
                long composition = ((xg2) this.second).b;
                ne1 offsetMapping = (ne1) this.third;
                e80 drawScope = (e80) obj;
                // Nothing is painted, not even the text, while state.d() has no layout result.
                mh2 layoutResult = state.d();
                if (layoutResult != null) {
                    sm canvas = drawScope.F().k();
                    long selection = ((sh2) state.A.getValue()).a;
                    long deletion = ((sh2) state.B.getValue()).a;
                    lh2 textLayout = layoutResult.a;
                    v81 multiParagraph = textLayout.b;
                    kh2 layoutInput = textLayout.a;
                    z7 paint = state.y;
                    long highlightColor = state.z;
                    // Only one range is highlighted per draw: the selection when sh2.c is false
                    // for it, otherwise the deletion range, otherwise the composition range from
                    // the captured value.
                    if (!sh2.c(selection)) {
                        paint.k(highlightColor);
                        // Both ends go through offsetMapping.i before the layout is asked for a
                        // path, and equal mapped ends draw no highlight.
                        int start = offsetMapping.i(sh2.f(selection));
                        int end = offsetMapping.i(sh2.e(selection));
                        if (start != end) {
                            canvas.h(textLayout.i(start, end), paint);
                        }
                    } else if (!sh2.c(deletion)) {
                        // The deletion highlight derives from the text style colour. A colour
                        // value of exactly 16L is treated as absent and replaced by vp.b, and the
                        // paint then gets vp.b applied to vp.c of that colour times 0.2 and the
                        // colour itself.
                        long color = layoutInput.b.b();
                        vp colorValue = new vp(color);
                        if (color == 16L) {
                            colorValue = null;
                        }
                        long baseColor;
                        if (colorValue != null) {
                            baseColor = colorValue.a;
                        } else {
                            baseColor = vp.b;
                        }
                        paint.k(vp.b(vp.c(baseColor) * 0.2F, baseColor));
                        int start = offsetMapping.i(sh2.f(deletion));
                        int end = offsetMapping.i(sh2.e(deletion));
                        if (start != end) {
                            canvas.h(textLayout.i(start, end), paint);
                        }
                    } else if (!sh2.c(composition)) {
                        paint.k(highlightColor);
                        int start = offsetMapping.i(sh2.f(composition));
                        int end = offsetMapping.i(sh2.e(composition));
                        if (start != end) {
                            canvas.h(textLayout.i(start, end), paint);
                        }
                    }
                    // Clipping applies only when textLayout.d() is true and layoutInput.f is not
                    // 3. The bounds are built from the layout size, whose upper and lower 32 bits
                    // give the two dimensions.
                    boolean clip = textLayout.d() && layoutInput.f != 3;
                    if (clip) {
                        long layoutSize = textLayout.c;
                        long width = Float.floatToRawIntBits((int) (layoutSize >> 32));
                        rt1 bounds = wk0.b(0L,
                                Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL | width << 32);
                        // canvas.l() here and canvas.i() in the finally block are both guarded by
                        // the same clip flag, so the second call still runs if drawing the text
                        // throws.
                        canvas.l();
                        sm.k(canvas, bounds);
                    }
                    n82 spanStyle = layoutInput.b.a;
                    if2 decoration = spanStyle.m;
                    zg2 foreground = spanStyle.a;
                    // A missing decoration, shadow or draw style falls back to if2.b, y32.d or
                    // vb0.a, so the paragraph draw calls never receive null for these.
                    if2 textDecoration = decoration == null ? if2.b : decoration;
                    y32 shadow = spanStyle.n;
                    y32 textShadow = shadow == null ? y32.d : shadow;
                    f80 drawStyle = spanStyle.p;
                    f80 textDrawStyle = drawStyle == null ? vb0.a : drawStyle;
                    try {
                        // A non-null brush takes precedence over a plain colour. Its alpha is
                        // foreground.a(), or 1.0 when foreground is the unspecified marker.
                        tk brush = foreground.c();
                        if (brush != null) {
                            float alpha = foreground != unspecified ? foreground.a() : 1.0F;
                            v81.j(multiParagraph, canvas, brush, alpha, textShadow, textDecoration, textDrawStyle);
                        } else {
                            long textColor;
                            // Without a brush, the colour is foreground.b(), or vp.b when
                            // foreground is the unspecified marker.
                            if (foreground != unspecified) {
                                textColor = foreground.b();
                            } else {
                                textColor = vp.b;
                            }
                            v81.i(multiParagraph, canvas, textColor, textShadow, textDecoration, textDrawStyle);
                        }
                    } finally {
                        if (clip) {
                            canvas.i();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Unlike case 5, the list is read from itemsState each time this runs, so rows
                // reflect the current state value. Rows use a case-1 ListItemLambda with
                // focusRequester, and no extra call follows d0.
                f92 itemsState = (ia1) this.first;
                ia1 selectedState = (ia1) this.second;
                gr0 focusRequester = (gr0) this.third;
                nz0 lazyScope = (nz0) obj;
                List items = (List) itemsState.getValue();
                q7 keyFactory = new q7(18);
                int size = items.size();
                sh keyLambda = new sh(5, keyFactory, items);
                n00 contentTypeLambda = new n00(1, items);
                ListItemLambda itemContent = new ListItemLambda(items, selectedState, focusRequester, 1);
                lazyScope.d0(size, keyLambda, contentTypeLambda, new fs(802480018, itemContent, true));
                return Unit.INSTANCE;
            }
            case 9: {
                vt1 previous = (vt1) this.first;
                pz1 scrollScope = (pz1) this.second;
                vt1 velocity = (vt1) this.third;
                tb animation = (tb) obj;
                // delta is the current animation value minus the value recorded at the previous
                // frame in previous.e. Updating previous.e right after means each frame scrolls
                // only the increment since the last one.
                float delta = ((Number) animation.e.getValue()).floatValue() - previous.e;
                float consumed = scrollScope.a(delta);
                previous.e = ((Number) animation.e.getValue()).floatValue();
                // velocity.e is refreshed every frame from animation.a.b.h(animation.f), so the
                // latest value remains readable after this lambda stops being called.
                velocity.e = ((Number) animation.a.b.h(animation.f)).floatValue();
                // Example: the value moves from 100 to 130, so delta is 30; if scrollScope.a
                // consumes 29, the leftover 1.0 exceeds 0.5 and animation.a() is called. A
                // shortfall of 0.5 or less does not trigger that call.
                if (Math.abs(delta - consumed) > 0.5F) {
                    animation.a();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                qe2 menu = (qe2) this.first;
                Context context = (Context) this.second;
                zg closeMenu = (zg) this.third;
                ux menuScope = (ux) obj;
                // Walks menu.a in order and adds one entry per component. ze2 items become
                // labelled entries, ff2 items become text-classification entries, df2 adds us2.b
                // straight to menuScope.a, and any other type is ignored.
                List components = menu.a;
                int size = components.size();
                for (int index = 0; index < size; index++) {
                    pe2 component = (pe2) components.get(index);
                    if (component instanceof ze2) {
                        ze2 item = (ze2) component;
                        b8 labelLambda = new b8(5, item);
                        fs iconLambda;
                        // An item whose c is 0 gets no icon lambda; any other value wraps the item
                        // in a b30 content lambda.
                        if (item.c == 0) {
                            iconLambda = null;
                        } else {
                            b30 iconContent = new b30(0, item);
                            iconLambda = new fs(-1930700965, iconContent, true);
                        }
                        ux.b(menuScope, labelLambda, iconLambda, new q9(10, item, closeMenu), 6);
                    } else if (component instanceof ff2) {
                        // ff2 entries are added only on API 28 or later and only when context is
                        // non-null; otherwise they are left out of the menu with nothing in their
                        // place.
                        if (Build.VERSION.SDK_INT >= 28) {
                            ff2 classificationItem = (ff2) component;
                            if (context != null) {
                                int actionIndex = classificationItem.c;
                                TextClassification textClassification = classificationItem.b;
                                // A negative actionIndex uses the classification's own label and
                                // icon, with a ye2 click handler that needs the context. A
                                // non-negative index picks that RemoteAction from getActions(),
                                // which must have an element there or List.get throws.
                                if (actionIndex < 0) {
                                    b8 labelLambda = new b8(27, textClassification);
                                    Drawable icon = textClassification.getIcon();
                                    fs iconLambda;
                                    if (icon != null) {
                                        b30 iconContent = new b30(2, icon);
                                        iconLambda = new fs(-1123224187, iconContent, true);
                                    } else {
                                        iconLambda = null;
                                    }
                                    ux.b(menuScope, labelLambda, iconLambda, new ye2(0, context, textClassification), 6);
                                } else {
                                    RemoteAction action = textClassification.getActions().get(actionIndex);
                                    // The first action, index 0, always shows its icon; later
                                    // actions show one only when shouldShowIcon() returns true.
                                    boolean primary = actionIndex == 0;
                                    b8 labelLambda = new b8(28, action);
                                    fs iconLambda;
                                    if (!primary && !action.shouldShowIcon()) {
                                        iconLambda = null;
                                    } else {
                                        b30 iconContent = new b30(3, action);
                                        iconLambda = new fs(-1261173016, iconContent, true);
                                    }
                                    ux.b(menuScope, labelLambda, iconLambda, new u22(7, action), 6);
                                }
                            }
                        }
                    } else if (component instanceof df2) {
                        menuScope.a.add(us2.b);
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Unit unit = Unit.INSTANCE;
                ir0 measureScope = (w51) this.first;
                t70 state = (t70) this.second;
                lm1 placeable = (lm1) this.third;
                km1 placementScope = (km1) obj;
                // measureScope.t() chooses the offset source: when it is true, anchoredState.d().d
                // is applied to the value in state.s.h; otherwise anchoredState.f() is used
                // directly.
                boolean lookingAhead = measureScope.t();
                g4 anchoredState = state.s;
                float offset;
                if (lookingAhead) {
                    offset = anchoredState.d().d(state.s.h.getValue());
                } else {
                    offset = anchoredState.f();
                }
                // The offset moves the placeable along one axis only: X for Horizontal, Y for
                // Vertical, and for any other orientation both stay 0.
                gh1 orientation = state.u;
                float offsetX = orientation == gh1.Horizontal ? offset : 0.0F;
                float offsetY = orientation == gh1.Vertical ? offset : 0.0F;
                // placementScope.e is set to true only around the km1.g call and set back to false
                // after it.
                placementScope.e = true;
                km1.g(placementScope, placeable, n51.U(offsetX), n51.U(offsetY));
                placementScope.e = false;
                return unit;
            }
            case 12: {
                ProxyOwner mainViewModel = (ProxyOwner) this.first;
                LogViewModel logViewModel = (LogViewModel) this.second;
                ConnectionsViewModel connectionViewModel = (ConnectionsViewModel) this.third;
                // Runs a fixed start-up sequence across the three view models, then returns a
                // case-1 DisposeLambda holding the same three.
                // The SINGBOX client is started before any job below is launched.
                if (AppSettings.coreType() == CoreType.SINGBOX) {
                    mainViewModel.getCommandSubscriber().start();
                }
                Job serviceJob = mainViewModel.getJobA();
                // A new service job is launched only when there is none or serviceJob.isActive() returns
                // false, so repeated runs do not stack service jobs while an existing one passes
                // that check.
                if (serviceJob == null || !serviceJob.isActive()) {
                    CoroutineScope scope = Scopes.of(mainViewModel);
                    mainViewModel.setJobA(BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MainTask(mainViewModel, null, 2)));
                }
                // The null check on serviceStoppedReceiver keeps the receiver from being
                // registered twice; the field keeps the first instance on later runs.
                if (mainViewModel.getStopReceiver() == null) {
                    ServiceStoppedReceiver receiver = new ServiceStoppedReceiver(0, mainViewModel);
                    mainViewModel.setStopReceiver(receiver);
                    ContextCompat.registerReceiver(mainViewModel.app, receiver, new IntentFilter("com.ixrerel.proxy.SERVICE_STOPPED"), Context.RECEIVER_NOT_EXPORTED);
                }
                // The selected tag is compared with "smart" using equals, so only that exact,
                // case-sensitive value triggers the refresh.
                if (AppSettings.selectedTag().equals("smart")) {
                    mainViewModel.getSmartSelector().refresh();
                }
                // Any existing monitorJob gets cancel(null) before being replaced, so the field always
                // refers to the job launched by the latest run.
                Job monitorJob = mainViewModel.getJobE();
                if (monitorJob != null) {
                    monitorJob.cancel(null);
                }
                mainViewModel.setJobE(BuildersKt.launch(Scopes.of(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainTask(mainViewModel, null, 0)));
                Job appLogJob = logViewModel.appLogJob;
                // Buffered app log lines are replayed only when a new app-log job is about to
                // start, so a job that still passes the isActive() check prevents a second replay.
                if (appLogJob == null || !appLogJob.isActive()) {
                    ArrayDeque buffer = AppLog.buffer;
                    Iterable lines;
                    // The lock on buffer covers only the toList call; iterating and appending
                    // happen after it is released.
                    synchronized (buffer) {
                        lines = CollectionsKt.toList(buffer);
                    }
                    Iterator iterator = lines.iterator();
                    while (iterator.hasNext()) {
                        // Each replayed line gets the "[app] " prefix and the time of replay
                        // rather than its original time, with 4 as the first LogEntry argument.
                        String line = "[app] " + (String) iterator.next();
                        long currentTimeMillis = System.currentTimeMillis();
                        logViewModel.append(new LogLine(4, currentTimeMillis, line));
                    }
                    logViewModel.appLogJob = BuildersKt.launch(Scopes.of(logViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchTask(logViewModel, null, 11));
                }
                // For MIHOMO, the core log is read from a file under getFilesDir(); every other
                // core type starts singBoxLogs instead.
                if (AppSettings.coreType() == CoreType.MIHOMO) {
                    Job coreLogJob = logViewModel.coreLogJob;
                    if (coreLogJob == null || !coreLogJob.isActive()) {
                        File filesDir = logViewModel.appContext.getFilesDir();
                        File file = new File(filesDir, "mihomo/libmihomo.so.log");
                        // start tailing from the current end of the log file
                        long offset = 0L;
                        // A missing file, or a path that is not a regular file, leaves logOffset
                        // at 0.
                        if (file.isFile()) {
                            long length = file.length();
                            if (length >= 0L) {
                                offset = length;
                            }
                        }
                        logViewModel.logOffset = offset;
                        CoroutineScope scope = Scopes.of(logViewModel);
                        logViewModel.coreLogJob = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FileLogTask(file, logViewModel, null, 23));
                    }
                } else {
                    logViewModel.singBoxLogs.start();
                }
                // Core ordinal 0 starts singBoxStats, 1 launches a variant-1 LaunchTask on the
                // connection view model, and 2 adds nothing. Any other ordinal throws
                // NoWhenBranchMatchedException, before the stats job below is started.
                int ordinal = AppSettings.coreType().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        BuildersKt.launch(Scopes.of(connectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchTask(connectionViewModel, null, 1));
                    }
                } else {
                    connectionViewModel.singBoxStats.start();
                }
                // As with the monitor job, any previous statsJob gets cancel(null) and is replaced by a
                // fresh PollTask job each time this case runs.
                Job statsJob = connectionViewModel.statsJob;
                if (statsJob != null) {
                    statsJob.cancel(null);
                }
                connectionViewModel.statsJob = BuildersKt.launch(Scopes.of(connectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PollTask(connectionViewModel, null, 1));
                return new DisposeLambda(mainViewModel, logViewModel, connectionViewModel, 1);
            }
            case 13:
                return buildProxyEntry(obj);
            case 14: {
                nz scope = (nz) this.first;
                u42 state = (u42) this.second;
                Function0 onFinished = (Function0) this.third;
                float target = (Float) obj;
                // The job built from ws with state and target is launched in scope, and its E is
                // given a b71 holding state and onFinished.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ws(state, target, null)).invokeOnCompletion(new b71(state, onFinished, 1));
                return Unit.INSTANCE;
            }
            case 15: {
                qf2 labelSizeState = (qf2) this.first;
                ii1 padding = (ii1) this.second;
                ai alignment = (ai) this.third;
                zv0 drawScope = (zv0) obj;
                // labelSize packs the label width in its upper 32 bits and its height in the lower
                // 32 bits, as float bits. A width of 0 or less skips all clipping and draws the
                // content unchanged.
                long labelSize = ((o52) labelSizeState.get()).a;
                float labelWidth = Float.intBitsToFloat((int) (labelSize >> 32));
                if (labelWidth > 0.0F) {
                    float gap = drawScope.A(4.0F);
                    vm canvasScope = drawScope.e;
                    float startPadding = drawScope.A(padding.b(drawScope.getLayoutDirection()));
                    float endPadding = drawScope.A(padding.c(drawScope.getLayoutDirection()));
                    // The label's start is wherever alignment.a places the rounded label width
                    // inside the canvas width minus both paddings, shifted right by the start
                    // padding.
                    float labelStart = alignment.a(n51.U(labelWidth),
                            n51.U(Float.intBitsToFloat((int) (canvasScope.d() >> 32)) - startPadding - endPadding),
                            drawScope.getLayoutDirection()) + startPadding;
                    // Example: with labelWidth 40, labelStart 16 and a gap of 4 from
                    // drawScope.A(4.0F), the center is 36 and the clip runs from 12 to 60, clamped
                    // to 0 and the canvas width. Vertically it spans from minus half the label
                    // height to plus half.
                    float halfWidth = labelWidth / 2.0F;
                    float center = labelStart + halfWidth;
                    float clipStart = center - halfWidth - gap;
                    float clipLeft = clipStart < 0.0F ? 0.0F : clipStart;
                    float clipEnd = center + halfWidth + gap;
                    float canvasWidth = Float.intBitsToFloat((int) (canvasScope.d() >> 32));
                    float clipRight = clipEnd > canvasWidth ? canvasWidth : clipEnd;
                    float labelHeight = Float.intBitsToFloat((int) (labelSize & 0xffffffffL));
                    float clipTop = -labelHeight / 2.0F;
                    float clipBottom = labelHeight / 2.0F;
                    sc drawContext = canvasScope.f;
                    // previousSize is saved before drawContext.k().l() and handed to ch1.t in the
                    // finally block, so that call runs even if drawing the content throws.
                    long previousSize = drawContext.w();
                    drawContext.k().l();
                    try {
                        ((sc) ((k2) drawContext.e).f).k().f(clipLeft, clipTop, clipRight, clipBottom, 0);
                        drawScope.a();
                    } finally {
                        ch1.t(drawContext, previousSize);
                    }
                } else {
                    drawScope.a();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                List items = (List) this.first;
                nl1 selection = (nl1) this.second;
                f92 state = (f92) this.third;
                nz0 lazyScope = (nz0) obj;
                // Same lazy-list pattern as case 5, with lb1(12) for keys, a case-2 ListItemLambda
                // sharing selection and state, and nz0.c0 with n10.b after the rows.
                lb1 keyFactory = new lb1(12);
                int size = items.size();
                sh keyLambda = new sh(10, keyFactory, items);
                n00 contentTypeLambda = new n00(2, items);
                ListItemLambda itemContent = new ListItemLambda(items, selection, state, 2);
                lazyScope.d0(size, keyLambda, contentTypeLambda, new fs(802480018, itemContent, true));
                nz0.c0(lazyScope, n10.b);
                return Unit.INSTANCE;
            }
            case 17: {
                fx1 holder = (fx1) this.first;
                Object key = this.second;
                jx1 entry = (jx1) this.third;
                DisposeLambda result = null;
                ca1 registry = holder.f;
                // A key is registered only if registry.b(key) is false. The key is first removed
                // from holder.e, then entry is recorded with registry.l, and a case-2
                // DisposeLambda for the same holder, key and entry is returned.
                if (!registry.b(key)) {
                    holder.e.remove(key);
                    registry.l(key, entry);
                    result = new DisposeLambda(holder, key, entry, 2);
                } else {
                    // For a key that is already present, ys1.k receives the key and the pieces of
                    // a "used multiple times" message, and result stays null on this path.
                    ys1.k(key, " was used multiple times ", "Key ");
                }
                return result;
            }
            case 18: {
                i81 detector = (i81) this.first;
                h02 orientation = (h02) this.second;
                ut1 handled = (ut1) this.third;
                PointerInputChange change = (PointerInputChange) obj;
                // The change gets consume() and handled.e is set only when detector.f accepts
                // change.position for the captured orientation. handled.e is never cleared here, so
                // once true it stays true on later calls.
                if (detector.f(change.position, orientation)) {
                    change.consume();
                    handled.e = true;
                }
                return Unit.INSTANCE;
            }
            case 19: {
                zr owner = (as) this.first;
                Context context = (Context) this.second;
                ia1 state = (ia1) this.third;
                // The observer is built even when owner or its lifecycle is null. It is added only
                // when both exist, and the returned so0 pairs owner with observer either way.
                qr observer = new qr(1, context, state);
                if (owner != null) {
                    y01 lifecycle = owner.e;
                    if (lifecycle != null) {
                        lifecycle.a(observer);
                    }
                }
                return new so0(2, owner, observer);
            }
            case 20: {
                ip0 editProcessor = (ip0) this.first;
                wg0 onValueChange = (wg0) this.second;
                yt1 sessionRef = (yt1) this.third;
                List commands = (List) obj;
                // The session is read from sessionRef at call time, so a session attached after
                // construction is still reached.
                gh2 session = (gh2) sessionRef.e;
                // Commands are applied by editProcessor.k first. The session, when present, gets
                // the new value before onValueChange does, and onValueChange is called even
                // without a session.
                xg2 newValue = editProcessor.k(commands);
                if (session != null) {
                    session.a(null, newValue);
                }
                onValueChange.h(newValue);
                return Unit.INSTANCE;
            }
            case 21:
                return applyEditAction(obj);
            default: {
                pg2 manager = (pg2) this.first;
                nz scope = (nz) this.second;
                Context context = (Context) this.third;
                // Builds the text context menu between two menuBuilder.a() calls. Cut, copy,
                // paste, select-all and autofill are each added, in that fixed order, only when
                // their condition holds; the action objects are built even when an entry is
                // skipped.
                oe2 menuBuilder = (oe2) obj;
                menuBuilder.a();
                v91 items = menuBuilder.a;
                af2 cutAutofill = af2.Autofill;
                // Cut needs sh2.c to be false for the current selection, manager.h() to be true
                // and manager.g to be set. Copy drops the manager.h() requirement.
                boolean canCut = !sh2.c(manager.l().b) && manager.h() && manager.g != null;
                jg2 cutTask = new jg2(manager, null, 1);
                ye2 cutLauncher = new ye2(1, scope, cutTask);
                Resources resources = context.getResources();
                k12 cutAction = new k12(cutLauncher, null, 1);
                if (canCut) {
                    Object cutKey = TextContextMenuKeys.CutKey;
                    String label = resources.getString(android.R.string.cut);
                    items.a(new ze2(cutKey, label, android.R.attr.actionModeCutDrawable, cutAction));
                }
                af2 copyAutofill = af2.Autofill;
                boolean canCopy = !sh2.c(manager.l().b) && manager.g != null;
                jg2 copyTask = new jg2(manager, null, 2);
                ye2 copyLauncher = new ye2(1, scope, copyTask);
                Resources resources2 = context.getResources();
                k12 copyAction = new k12(copyLauncher, null, 1);
                if (canCopy) {
                    Object copyKey = TextContextMenuKeys.CopyKey;
                    String label = resources2.getString(android.R.string.copy);
                    items.a(new ze2(copyKey, label, android.R.attr.actionModeCopyDrawable, copyAction));
                }
                af2 pasteAutofill = af2.Autofill;
                // Paste depends on manager.h(), the Boolean held in manager.w and manager.g, not
                // on the selection.
                boolean canPaste = manager.h() && ((Boolean) manager.w.getValue()).booleanValue() && manager.g != null;
                jg2 pasteTask = new jg2(manager, null, 3);
                ye2 pasteLauncher = new ye2(1, scope, pasteTask);
                Resources resources3 = context.getResources();
                k12 pasteAction = new k12(pasteLauncher, null, 1);
                if (canPaste) {
                    Object pasteKey = TextContextMenuKeys.PasteKey;
                    String label = resources3.getString(android.R.string.paste);
                    items.a(new ze2(pasteKey, label, android.R.attr.actionModePasteDrawable, pasteAction));
                }
                af2 selectAllAutofill = af2.Autofill;
                // Select-all appears whenever sh2.d of the selection differs from the text length.
                // For the 5-character text "hello", an sh2.d of 5 hides the entry and 2 shows it.
                boolean canSelectAll = sh2.d(manager.l().b) != manager.l().a.f.length();
                sg2 selectAllDone = new sg2(manager, 0);
                sg2 selectAllTask = new sg2(manager, 1);
                Resources resources4 = context.getResources();
                // Unlike the three clipboard entries, select-all passes two sg2 objects into its
                // k12: variant 1 first, then variant 0.
                k12 selectAllAction = new k12(selectAllTask, selectAllDone, 1);
                if (canSelectAll) {
                    Object selectAllKey = TextContextMenuKeys.SelectAllKey;
                    String label = resources4.getString(android.R.string.selectAll);
                    items.a(new ze2(selectAllKey, label, android.R.attr.actionModeSelectAllDrawable, selectAllAction));
                }
                // The autofill entry exists only on API 26 or later and takes its key, label
                // resource and icon attribute from af2.Autofill. It needs manager.h() to be true
                // and sh2.c to be true for the selection.
                if (Build.VERSION.SDK_INT >= 26) {
                    af2 autofill = af2.Autofill;
                    boolean canAutofill = manager.h() && sh2.c(manager.l().b);
                    sg2 autofillTask = new sg2(manager, 2);
                    Resources resources5 = context.getResources();
                    k12 autofillAction = new k12(autofillTask, null, 1);
                    if (canAutofill) {
                        Object autofillKey = autofill.e;
                        String label = resources5.getString(autofill.f);
                        int iconAttr = autofill.g;
                        items.a(new ze2(autofillKey, label, iconAttr, autofillAction));
                    }
                }
                menuBuilder.a();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Applies one ju0 command, chosen by its ordinal, to the bg2 passed as obj, or to keyInput for
     * commands that produce input, edit or use history. Ordinals 27 to 42 repeat the moves of 0 to
     * 16 and then call selection.p(), while 12 and 48 do nothing.
     */
    private final Object applyEditAction(Object obj) {
        ju0 command = (ju0) this.first;
        xf2 keyInput = (xf2) this.second;
        ut1 consumed = (ut1) this.third;
        bg2 selection = (bg2) obj;
        int ordinal = command.ordinal();
        Unit unit = Unit.INSTANCE;
        // restored stays null unless an undo or redo actually takes an entry off a list; only then
        // does keyInput.j receive it.
        xg2 restored = null;
        switch (ordinal) {
            case 0:
                // Most movement cases clear selection.e.a before acting; cases 10, 11, 13 and 14
                // do not.
                selection.e.a = null;
                // Movement commands test the text length first, so on empty text they leave the
                // selection as it is.
                if (selection.g.f.length() > 0) {
                    // When sh2.c is true for the current range, selection.i() handles the move.
                    // Otherwise both ends are set to the start when selection.f() is true and to
                    // the end when it is false; case 1 mirrors this with m() and the opposite
                    // ends.
                    if (sh2.c(selection.f)) {
                        selection.i();
                        return unit;
                    }
                    boolean leftToRight = selection.f();
                    long range = selection.f;
                    if (leftToRight) {
                        int start = sh2.f(range);
                        selection.q(start, start);
                        return unit;
                    }
                    int end = sh2.e(range);
                    selection.q(end, end);
                }
                break;
            case 1:
                selection.e.a = null;
                if (selection.g.f.length() > 0) {
                    if (sh2.c(selection.f)) {
                        selection.m();
                        return unit;
                    }
                    boolean leftToRight = selection.f();
                    long range = selection.f;
                    if (leftToRight) {
                        int end = sh2.e(range);
                        selection.q(end, end);
                        return unit;
                    }
                    int start = sh2.f(range);
                    selection.q(start, start);
                    return unit;
                }
                break;
            case 2: {
                rh2 cache = selection.e;
                cache.a = null;
                fc text = selection.g;
                String current = text.f;
                String content = text.f;
                if (current.length() > 0) {
                    if (selection.f()) {
                        cache.a = null;
                        if (content.length() > 0) {
                            // Cases 2 and 3 choose between selection.d() and selection.e() by
                            // selection.f(), in opposite orders, and do nothing when the chosen
                            // method returns null.
                            Number offset = selection.d();
                            if (offset != null) {
                                int value = offset.intValue();
                                selection.q(value, value);
                                return unit;
                            }
                        }
                        break;
                    }
                    cache.a = null;
                    if (content.length() > 0) {
                        Number offset = selection.e();
                        if (offset != null) {
                            int value = offset.intValue();
                            selection.q(value, value);
                            return unit;
                        }
                    }
                }
                break;
            }
            case 3: {
                rh2 cache = selection.e;
                cache.a = null;
                fc text = selection.g;
                String current = text.f;
                String content = text.f;
                if (current.length() > 0) {
                    if (selection.f()) {
                        cache.a = null;
                        if (content.length() > 0) {
                            Number offset = selection.e();
                            if (offset != null) {
                                int value = offset.intValue();
                                selection.q(value, value);
                                return unit;
                            }
                        }
                        break;
                    }
                    cache.a = null;
                    if (content.length() > 0) {
                        Number offset = selection.d();
                        if (offset != null) {
                            int value = offset.intValue();
                            selection.q(value, value);
                            return unit;
                        }
                    }
                }
                break;
            }
            // Cases 4 to 7 call one selection method each, with no length check.
            case 4:
                selection.j();
                return unit;
            case 5:
                selection.l();
                return unit;
            case 6:
                selection.o();
                return unit;
            case 7:
                selection.n();
                return unit;
            // Cases 8 and 9 choose between o() and n() by selection.f(), in opposite orders.
            case 8:
                selection.e.a = null;
                if (selection.g.f.length() > 0) {
                    if (selection.f()) {
                        selection.o();
                        return unit;
                    }
                    selection.n();
                    return unit;
                }
                break;
            case 9:
                selection.e.a = null;
                if (selection.g.f.length() > 0) {
                    if (selection.f()) {
                        selection.n();
                        return unit;
                    }
                    selection.o();
                    return unit;
                }
                break;
            // Cases 10 and 11 move by -1 or +1 through selection.g with the layout in selection.c,
            // and do nothing while there is no layout.
            case 10:
                if (selection.g.f.length() > 0) {
                    lh2 layout = selection.c;
                    if (layout != null) {
                        int offset = selection.g(layout, -1);
                        selection.q(offset, offset);
                        return unit;
                    }
                }
                break;
            case 11:
                if (selection.g.f.length() > 0) {
                    lh2 layout = selection.c;
                    if (layout != null) {
                        int offset = selection.g(layout, 1);
                        selection.q(offset, offset);
                        return unit;
                    }
                }
                break;
            // Ordinals 12 and 48 are accepted and leave everything unchanged.
            case 12:
            case 48:
                break;
            // Cases 13 and 14 work like 10 and 11 but use selection.h with the layout result in
            // selection.i.
            case 13:
                if (selection.g.f.length() > 0) {
                    mh2 layoutResult = selection.i;
                    if (layoutResult != null) {
                        int offset = selection.h(layoutResult, -1);
                        selection.q(offset, offset);
                        return unit;
                    }
                }
                break;
            case 14:
                if (selection.g.f.length() > 0) {
                    mh2 layoutResult = selection.i;
                    if (layoutResult != null) {
                        int offset = selection.h(layoutResult, 1);
                        selection.q(offset, offset);
                        return unit;
                    }
                }
                break;
            // Case 15 sets both ends to 0, and case 16 sets both to the text length, for example 5
            // and 5 for "hello".
            case 15:
                selection.e.a = null;
                if (selection.g.f.length() > 0) {
                    selection.q(0, 0);
                    return unit;
                }
                break;
            case 16: {
                selection.e.a = null;
                fc text = selection.g;
                if (text.f.length() > 0) {
                    int length = text.f.length();
                    selection.q(length, length);
                    return unit;
                }
                break;
            }
            // Cases 17 to 19 call keyInput.b directly, with case 17 passing false.
            case 17:
                keyInput.b.a(false);
                return unit;
            case 18:
                keyInput.b.o();
                return unit;
            case 19:
                keyInput.b.c();
                return unit;
            // Cases 20 to 25 ask selection.a for commands using an xy1 numbered like the case, and
            // forward them to keyInput.a only when the list is not null.
            case 20: {
                List commands = selection.a(new xy1(20));
                if (commands != null) {
                    keyInput.a(commands);
                    return unit;
                }
                break;
            }
            case 21: {
                List commands = selection.a(new xy1(21));
                if (commands != null) {
                    keyInput.a(commands);
                    return unit;
                }
                break;
            }
            case 22: {
                List commands = selection.a(new xy1(22));
                if (commands != null) {
                    keyInput.a(commands);
                    return unit;
                }
                break;
            }
            case 23: {
                List commands = selection.a(new xy1(23));
                if (commands != null) {
                    keyInput.a(commands);
                    return unit;
                }
                break;
            }
            case 24: {
                List commands = selection.a(new xy1(24));
                if (commands != null) {
                    keyInput.a(commands);
                    return unit;
                }
                break;
            }
            case 25: {
                List commands = selection.a(new xy1(25));
                if (commands != null) {
                    keyInput.a(commands);
                    return unit;
                }
                break;
            }
            // Case 26 spans the whole text, from 0 to its length, and does nothing on empty text.
            case 26: {
                selection.e.a = null;
                fc text = selection.g;
                if (text.f.length() > 0) {
                    selection.q(0, text.f.length());
                    return unit;
                }
                break;
            }
            // From here to case 42, each case repeats an earlier move and then calls
            // selection.p(). Unlike the earlier forms, p() runs even on empty text or without a
            // layout.
            case 27:
                // Case 27 calls i() without first testing sh2.c, unlike case 0.
                selection.i();
                selection.p();
                return unit;
            case 28:
                selection.m();
                selection.p();
                return unit;
            case 29:
                if (selection.g.f.length() > 0) {
                    lh2 layout = selection.c;
                    if (layout != null) {
                        int offset = selection.g(layout, -1);
                        selection.q(offset, offset);
                    }
                }
                selection.p();
                return unit;
            case 30:
                if (selection.g.f.length() > 0) {
                    lh2 layout = selection.c;
                    if (layout != null) {
                        int offset = selection.g(layout, 1);
                        selection.q(offset, offset);
                    }
                }
                selection.p();
                return unit;
            case 31:
                if (selection.g.f.length() > 0) {
                    mh2 layoutResult = selection.i;
                    if (layoutResult != null) {
                        int offset = selection.h(layoutResult, -1);
                        selection.q(offset, offset);
                    }
                }
                selection.p();
                return unit;
            case 32:
                if (selection.g.f.length() > 0) {
                    mh2 layoutResult = selection.i;
                    if (layoutResult != null) {
                        int offset = selection.h(layoutResult, 1);
                        selection.q(offset, offset);
                    }
                }
                selection.p();
                return unit;
            case 33:
                selection.e.a = null;
                if (selection.g.f.length() > 0) {
                    selection.q(0, 0);
                }
                selection.p();
                return unit;
            case 34: {
                selection.e.a = null;
                fc text = selection.g;
                if (text.f.length() > 0) {
                    int length = text.f.length();
                    selection.q(length, length);
                }
                selection.p();
                return unit;
            }
            // Case 35 follows case 3 and case 36 follows case 2, each then calling p().
            case 35: {
                rh2 cache = selection.e;
                cache.a = null;
                fc text = selection.g;
                String current = text.f;
                String content = text.f;
                if (current.length() > 0) {
                    if (selection.f()) {
                        cache.a = null;
                        if (content.length() > 0) {
                            Number offset = selection.e();
                            if (offset != null) {
                                int value = offset.intValue();
                                selection.q(value, value);
                            }
                        }
                    } else {
                        cache.a = null;
                        if (content.length() > 0) {
                            Number offset = selection.d();
                            if (offset != null) {
                                int value = offset.intValue();
                                selection.q(value, value);
                            }
                        }
                    }
                }
                selection.p();
                return unit;
            }
            case 36: {
                rh2 cache = selection.e;
                cache.a = null;
                fc text = selection.g;
                String current = text.f;
                String content = text.f;
                if (current.length() > 0) {
                    if (selection.f()) {
                        cache.a = null;
                        if (content.length() > 0) {
                            Number offset = selection.d();
                            if (offset != null) {
                                int value = offset.intValue();
                                selection.q(value, value);
                            }
                        }
                    } else {
                        cache.a = null;
                        if (content.length() > 0) {
                            Number offset = selection.e();
                            if (offset != null) {
                                int value = offset.intValue();
                                selection.q(value, value);
                            }
                        }
                    }
                }
                selection.p();
                return unit;
            }
            case 37:
                selection.j();
                selection.p();
                return unit;
            case 38:
                selection.l();
                selection.p();
                return unit;
            case 39:
                selection.o();
                selection.p();
                return unit;
            case 40:
                selection.n();
                selection.p();
                return unit;
            case 41:
                selection.e.a = null;
                if (selection.g.f.length() > 0) {
                    if (selection.f()) {
                        selection.o();
                    } else {
                        selection.n();
                    }
                }
                selection.p();
                return unit;
            case 42:
                selection.e.a = null;
                if (selection.g.f.length() > 0) {
                    if (selection.f()) {
                        selection.n();
                    } else {
                        selection.o();
                    }
                }
                selection.p();
                return unit;
            // Only the low 32 bits of selection.f are used as the new position; for a range with 3
            // in the upper half and 7 in the lower half, both ends become 7.
            case 43:
                selection.e.a = null;
                if (selection.g.f.length() > 0) {
                    long range = selection.f;
                    int rangeConstant = sh2.c;
                    int end = (int) (range & 0xffffffffL);
                    selection.q(end, end);
                    return unit;
                }
                break;
            case 44: {
                // When keyInput.e is false, a newline is sent as an fr(1, "\n") command.
                // Otherwise, the IME action in keyInput.k goes to the text field state and its
                // result is stored in consumed.e.
                if (!keyInput.e) {
                    keyInput.a(a6.O(new fr(1, "\n")));
                    return unit;
                }
                ny textFieldState = keyInput.a.x;
                int imeAction = keyInput.k;
                consumed.e = textFieldState.f.r.E(imeAction);
                return unit;
            }
            case 45:
                // Tab behaves like newline when keyInput.e is false; otherwise nothing is sent and
                // consumed.e is set to false.
                if (!keyInput.e) {
                    keyInput.a(a6.O(new fr(1, "\t")));
                    return unit;
                }
                consumed.e = false;
                return unit;
            case 46: {
                // Undo first records the current value through keyInput.h.a. It then pops the top
                // undo node, but only if a node exists below it: the top's text length is
                // subtracted from history.c, the top moves onto the redo list, and the node below
                // becomes the restored value.
                keyInput.h.a(xg2.a(selection.h, selection.g, selection.f, 4));
                ym2 history = keyInput.h;
                tc2 undoStack = history.a;
                if (undoStack != null) {
                    // Example: with "abc" on top of "ab", history.c drops by 3, "abc" moves to the
                    // redo list and "ab" goes to keyInput.j. A lone undo node stays in place and
                    // nothing is restored.
                    tc2 previous = (tc2) undoStack.b;
                    if (previous != null) {
                        history.a = previous;
                        history.c -= ((xg2) undoStack.c).a.f.length();
                        xg2 entry = (xg2) undoStack.c;
                        tc2 redoStack = history.b;
                        history.b = new tc2(3, redoStack, entry);
                        restored = (xg2) previous.c;
                    }
                }
                if (restored != null) {
                    keyInput.j.h(restored);
                    return unit;
                }
                break;
            }
            case 47: {
                ym2 history = keyInput.h;
                tc2 redoStack = history.b;
                // Redo pops the redo top, pushes it onto the undo list and adds its text length to
                // history.c, reversing undo's bookkeeping; with an empty redo list nothing
                // happens.
                if (redoStack != null) {
                    history.b = (tc2) redoStack.b;
                    xg2 entry = (xg2) redoStack.c;
                    tc2 undoStack = history.a;
                    history.a = new tc2(3, undoStack, entry);
                    int size = history.c;
                    history.c = entry.a.f.length() + size;
                    restored = (xg2) redoStack.c;
                }
                if (restored != null) {
                    keyInput.j.h(restored);
                    return unit;
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return unit;
    }

    /**
     * Writes one proxy entry into the JsonMap given as obj: name, server and port always, udp and
     * dialer-proxy only when present, then type-specific keys chosen by the protocol ordinal. For
     * an unknown ordinal it throws NoWhenBranchMatchedException, with the common keys already written.
     */
    private final Object buildProxyEntry(Object obj) {
        String name = (String) this.first;
        ProxyNode proxyNode = (ProxyNode) this.second;
        String dialerProxy = (String) this.third;
        JsonMap entry = (JsonMap) obj;
        entry.put("name", name);
        String server = proxyNode.server;
        Map grpcOptions = proxyNode.pluginOptions;
        List list = proxyNode.alpn;
        boolean tls = proxyNode.tls;
        // host holds the node's username, which is written as "username" for socks5 and http only.
        String host = proxyNode.username;
        String uuid = proxyNode.uuid;
        Boolean skipCertVerify = proxyNode.skipCertVerify;
        String sni = proxyNode.sni;
        String password = proxyNode.password;
        entry.put("server", server);
        entry.put("port", proxyNode.port);
        Boolean udp = proxyNode.udp;
        if (udp != null) {
            entry.put("udp", udp);
        }
        if (dialerProxy != null) {
            entry.put("dialer-proxy", dialerProxy);
        }
        Unit unit = Unit.INSTANCE;
        switch (proxyNode.protocol.ordinal()) {
            case 0: {
                entry.put("type", "ss");
                String cipher = proxyNode.cipher;
                // For ss, a missing cipher defaults to "aes-256-gcm", and the password key is
                // omitted when null.
                if (cipher == null) {
                    cipher = "aes-256-gcm";
                }
                entry.put("cipher", cipher);
                if (password != null) {
                    entry.put("password", password);
                }
                String plugin = proxyNode.plugin;
                if (plugin != null) {
                    // Only one plugin is written, with "obfs" tested before "v2ray-plugin"; any
                    // other plugin name writes neither plugin nor plugin-opts. Both forms fill
                    // plugin-opts through a case-1 OptionsJsonLambda over pluginOptions.
                    if (StringsKt.contains(plugin, "obfs", false)) {
                        entry.put("plugin", "obfs");
                        OptionsJsonLambda optionsWriter = new OptionsJsonLambda(grpcOptions, 1);
                        JsonMap pluginOpts = new JsonMap();
                        optionsWriter.h(pluginOpts);
                        entry.put("plugin-opts", pluginOpts);
                    } else if (StringsKt.contains(plugin, "v2ray-plugin", false)) {
                        entry.put("plugin", "v2ray-plugin");
                        OptionsJsonLambda optionsWriter = new OptionsJsonLambda(grpcOptions, 1);
                        JsonMap pluginOpts = new JsonMap();
                        optionsWriter.h(pluginOpts);
                        entry.put("plugin-opts", pluginOpts);
                    }
                }
                return unit;
            }
            case 1: {
                entry.put("type", "vmess");
                // vmess always writes uuid, alterId and cipher, using "", 0 and "auto" when the
                // node has none, so these keys are never missing.
                if (uuid == null) {
                    uuid = "";
                }
                entry.put("uuid", uuid);
                Integer alterId = proxyNode.alterId;
                entry.put("alterId", Integer.valueOf(alterId != null ? alterId.intValue() : 0));
                String vmessCipher = proxyNode.vmessCipher;
                entry.put("cipher", vmessCipher != null ? vmessCipher : "auto");
                // putTls gets false here and for vless, but true for trojan.
                ClashProxyWriter.putTls(entry, proxyNode, false);
                ClashProxyWriter.putTransport(entry, proxyNode);
                return unit;
            }
            case 2: {
                entry.put("type", "vless");
                if (uuid == null) {
                    uuid = "";
                }
                entry.put("uuid", uuid);
                String flow = proxyNode.flow;
                if (flow != null) {
                    entry.put("flow", flow);
                }
                ClashProxyWriter.putTls(entry, proxyNode, false);
                ClashProxyWriter.putTransport(entry, proxyNode);
                // reality-opts is written only when reality parameters exist; it always includes
                // public-key and includes short-id only when present.
                ProxyNode.RealityParams realityParams = proxyNode.reality;
                if (realityParams != null) {
                    JsonMap realityOpts = new JsonMap();
                    realityOpts.put("public-key", realityParams.publicKey);
                    String shortId = realityParams.shortId;
                    if (shortId != null) {
                        realityOpts.put("short-id", shortId);
                    }
                    entry.put("reality-opts", realityOpts);
                }
                return unit;
            }
            case 3:
                entry.put("type", "trojan");
                // trojan always writes a password, empty when the node has none.
                if (password == null) {
                    password = "";
                }
                entry.put("password", password);
                ClashProxyWriter.putTls(entry, proxyNode, true);
                ClashProxyWriter.putTransport(entry, proxyNode);
                return unit;
            case 4: {
                entry.put("type", "hysteria2");
                if (password != null) {
                    entry.put("password", password);
                }
                String obfsPassword = proxyNode.obfsPassword;
                // The obfs value "salamander" and obfs-password are written together, and only
                // when obfsPassword is set.
                if (obfsPassword != null) {
                    entry.put("obfs", "salamander");
                    entry.put("obfs-password", obfsPassword);
                }
                Number number = proxyNode.upMbps;
                // Bandwidths are truncated by intValue and suffixed with " Mbps", so an upMbps of
                // 12.7 becomes "12 Mbps".
                if (number != null) {
                    entry.put("up", number.intValue() + " Mbps");
                }
                Number number2 = proxyNode.downMbps;
                if (number2 != null) {
                    entry.put("down", number2.intValue() + " Mbps");
                }
                if (sni != null) {
                    entry.put("sni", sni);
                }
                if (skipCertVerify != null) {
                    entry.put("skip-cert-verify", skipCertVerify);
                }
                if (list != null) {
                    entry.put("alpn", list);
                }
                return unit;
            }
            case 5: {
                // tuic writes every field only when present, so a node with nothing extra yields
                // just the common keys plus type.
                entry.put("type", "tuic");
                if (uuid != null) {
                    entry.put("uuid", uuid);
                }
                if (password != null) {
                    entry.put("password", password);
                }
                String congestionController = proxyNode.congestionController;
                if (congestionController != null) {
                    entry.put("congestion-controller", congestionController);
                }
                String udpRelayMode = proxyNode.udpRelayMode;
                if (udpRelayMode != null) {
                    entry.put("udp-relay-mode", udpRelayMode);
                }
                Boolean reduceRtt = proxyNode.reduceRtt;
                if (reduceRtt != null) {
                    entry.put("reduce-rtt", reduceRtt);
                }
                if (sni != null) {
                    entry.put("sni", sni);
                }
                if (skipCertVerify != null) {
                    entry.put("skip-cert-verify", skipCertVerify);
                }
                if (list != null) {
                    entry.put("alpn", list);
                }
                return unit;
            }
            case 6:
                entry.put("type", "socks5");
                if (host != null) {
                    entry.put("username", host);
                }
                if (password != null) {
                    entry.put("password", password);
                }
                // socks5 adds servername from sni only together with tls; http below sets tls but
                // never writes servername.
                if (tls) {
                    entry.put("tls", Boolean.TRUE);
                    if (sni != null) {
                        entry.put("servername", sni);
                    }
                }
                return unit;
            case 7:
                entry.put("type", "http");
                if (host != null) {
                    entry.put("username", host);
                }
                if (password != null) {
                    entry.put("password", password);
                }
                if (tls) {
                    entry.put("tls", Boolean.TRUE);
                }
                return unit;
            case 8: {
                entry.put("type", "wireguard");
                ProxyNode.WireGuardParams wireGuardParams = proxyNode.wireGuard;
                Iterable<String> addresses = wireGuardParams != null ? wireGuardParams.addresses : null;
                // first address without ':' is IPv4, first one with ':' is IPv6
                String ipv4Address = null;
                if (addresses != null) {
                    Iterator<String> it = addresses.iterator();
                    while (it.hasNext()) {
                        String next = it.next();
                        if (!StringsKt.contains(next, ":", false)) {
                            ipv4Address = next;
                            break;
                        }
                    }
                }
                String ipv6Address = null;
                if (addresses != null) {
                    Iterator<String> it2 = addresses.iterator();
                    while (it2.hasNext()) {
                        String next = it2.next();
                        if (StringsKt.contains(next, ":", false)) {
                            ipv6Address = next;
                            break;
                        }
                    }
                }
                String ip;
                if (ipv4Address != null) {
                    ip = StringsKt.substringBefore(ipv4Address, "/", ipv4Address);
                } else {
                    ip = "172.16.0.2";
                }
                entry.put("ip", ip);
                if (ipv6Address != null) {
                    entry.put("ipv6", StringsKt.substringBefore(ipv6Address, "/", ipv6Address));
                }
                String privateKey;
                // A missing WireGuard block or private key writes an empty private-key rather than
                // omitting the key.
                if (wireGuardParams == null || (privateKey = wireGuardParams.privateKey) == null) {
                    privateKey = "";
                }
                entry.put("private-key", privateKey);
                // peers is always a one-element list, built from the node and its WireGuard
                // parameters by a case-23 NodeJsonLambda, even when those parameters are null.
                NodeJsonLambda peerWriter = new NodeJsonLambda(23, proxyNode, wireGuardParams);
                JsonMap peer = new JsonMap();
                peerWriter.h(peer);
                entry.put("peers", a6.O(peer));
                if (wireGuardParams != null) {
                    Number mtu = wireGuardParams.mtu;
                    if (mtu != null) {
                        entry.put("mtu", Integer.valueOf(mtu.intValue()));
                    }
                }
                // udp is written as true here, after the common udp key, whatever the node's udp
                // value is.
                entry.put("udp", Boolean.TRUE);
                return unit;
            }
            case 9:
                // anytls writes only password, sni and skip-cert-verify, each only when present.
                entry.put("type", "anytls");
                if (password != null) {
                    entry.put("password", password);
                }
                if (sni != null) {
                    entry.put("sni", sni);
                }
                if (skipCertVerify != null) {
                    entry.put("skip-cert-verify", skipCertVerify);
                }
                return unit;
            case 10: {
                // ssh reads sshUsername and sshPrivateKey, not the username and password fields
                // used elsewhere.
                entry.put("type", "ssh");
                String sshUsername = proxyNode.sshUsername;
                if (sshUsername != null) {
                    entry.put("username", sshUsername);
                }
                String sshPrivateKey = proxyNode.sshPrivateKey;
                if (sshPrivateKey != null) {
                    entry.put("private-key", sshPrivateKey);
                }
                return unit;
            }
            case 11:
                // direct adds only the type on top of the common keys.
                entry.put("type", "direct");
                return unit;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
