/*
 * Keeps the list of subscriptions in memory and on disk, and turns the active subscription, or the
 * mixed selection of several, into a core config written to active.json. Class initialization
 * loads subscriptions.json and prunes stale selected ids. saveSubscription updates the list,
 * persists it and immediately rebuilds the config. buildConfig either patches a stored raw
 * subscription file for the active core (mihomo YAML, sing-box JSON or xray JSON) or passes the
 * collected nodes and settings to a core-specific builder. Both paths validate sing-box output
 * through Libbox, write active.json and report failures through lastError instead of throwing.
 */
package unnamed;

import android.util.Log;

import com.ixrerel.proxy.InterstellarApplication;
import com.ixrerel.proxy.R;
import com.ixrerel.proxy.data.SimpleRouteRule;
import com.ixrerel.proxy.data.Subscription;
import com.ixrerel.proxy.data.model.DnsOverrideEntry;

import io.nekohasekai.libbox.Libbox;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All state is static. INSTANCE exists so the instance methods below can serialize on its monitor.
 * The static methods read the shared list without taking that lock.
 */
public final class SubscriptionRepository {
    /**
     * Set to a localized message when a build finds no usable subscription or nodes, or when the
     * final check or write fails, and reset to null after every successful write of active.json.
     * It is volatile so a reader on another thread sees the latest assignment.
     */
    public static volatile String lastError;
    public static final SubscriptionRepository INSTANCE = new SubscriptionRepository();
    /**
     * Declared before the static block, so it is already initialized when that block decodes
     * subscriptions.json; moving it below the block would leave it null there. saveSubscriptions
     * encodes with the same codec, so the loader and the writer agree on the file format.
     */
    public static final Json json = JsonKt.Json(Json.Default, new IndexedFunction(13));
    /**
     * The single in-memory list. It is assigned once at the end of class initialization and
     * afterwards changed in place by saveSubscription. It is always a mutable list, and it is
     * empty if the file was missing or unreadable.
     */
    public static final List subscriptions;

    static {
        Object result;
        // Any throwable here, from reading the file to decoding it, becomes a ResultFailure. A
        // corrupt subscriptions.json therefore yields an empty list instead of failing class
        // initialization.
        try {
            File filesDir = AppCompanion.getContext().getFilesDir();
            if (new File(filesDir, "subscriptions.json").exists()) {
                File filesDir1 = AppCompanion.getContext().getFilesDir();
                String text = FilesKt.readText(new File(filesDir1, "subscriptions.json"), Charsets.UTF_8);
                KSerializer serializer = Subscription.Companion.serializer();
                // The decoded list is copied into a mutable list because saveSubscription later
                // calls set and add on it.
                result = CollectionsKt.toMutableList((Collection) json.decodeFromString(new ArrayListSerializer(serializer), text));
            } else {
                result = new ArrayList<>();
            }
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        ArrayList fallback = new ArrayList<>();
        // A ResultFailure result is swapped for the fresh empty list; otherwise the loaded or
        // newly created list is used.
        List loaded = (List) (result instanceof ResultFailure ? fallback : result);
        Set selectedIds = AppSettings.getSelectedIds();
        if (!((Collection) selectedIds).isEmpty()) {
            // Drop selected ids whose subscription no longer exists
            LinkedHashSet kept = new LinkedHashSet<>();
            for (Object item : (Iterable) selectedIds) {
                String selectedId = (String) item;
                // With no subscriptions loaded no id can match, so every selected id is dropped
                // and kept ends up empty.
                if (loaded.isEmpty()) {
                    continue;
                }
                Iterator iterator = loaded.iterator();
                while (iterator.hasNext()) {
                    // Only ids that match some loaded subscription survive, and kept preserves the
                    // iteration order of selectedIds.
                    if (Intrinsics.areEqual(((Subscription) iterator.next()).id, selectedId)) {
                        kept.add(item);
                        break;
                    }
                }
            }
            // kept holds only ids taken from selectedIds, so a smaller size means at least one id
            // was dropped, and only then are the selections rewritten. Example: selected {a, b}
            // with only a loaded gives kept {a}; the sizes are 1 and 2, so {a} is saved.
            if (kept.size() != selectedIds.size()) {
                AppSettings.saveSelected(kept);
            }
        }
        subscriptions = loaded;
    }

    /**
     * Reads the active id, the mix flag and the selected ids from the current settings on every
     * call, so the result always follows the latest preferences.
     */
    public static List getActiveNodes() {
        String activeId = getActiveSubscriptionId();
        boolean mixEnabled = AppSettings.isMultiMode();
        Set selectedIds = AppSettings.getSelectedIds();
        return collectNodes(subscriptions, activeId, mixEnabled, selectedIds);
    }

    /**
     * Patches the stored raw file of a subscription with the app's port, controller, route mode
     * and routing toggles, validates the result and writes active.json. It returns null when the
     * stored format does not match the active core, when the file is missing or unreadable, or
     * when the check fails. Exceptions raised outside the final check-and-write block reach the
     * caller unchanged through rethrow, for example when a sing-box or xray raw file is not valid
     * JSON.
     */
    public static String buildRawConfig(Subscription subscription) {
        try {
            CoreType singBox = CoreType.SINGBOX;
            ConfigFormat format = ConfigFormat.parse(subscription.configFormat);
            CoreType activeCore = AppSettings.coreType();
            int branch;
            if (format == null) {
                branch = -1;
            } else {
                // WhenMappings turns the enum ordinal into branch 1, 2 or 3. The value -1 only
                // stands for a null format, which skips everything and returns null at the end.
                branch = WhenMappings.$SwitchMap$unnamed$ConfigFormat[format.ordinal()];
            }
            if (branch != -1) {
                // The raw config is only usable by the core it was written for
                if (branch != 1) {
                    if (branch != 2) {
                        if (branch != 3) {
                            // Reached for a mapped value other than 1, 2 or 3; the case is logged
                            // and treated as unusable.
                            Diagnostics.logUnexpected();
                            return null;
                        }
                        if (activeCore != CoreType.XRAY) {
                            return null;
                        }
                    } else if (activeCore != singBox) {
                        return null;
                    }
                } else if (activeCore != CoreType.MIHOMO) {
                    return null;
                }
                Object readResult;
                try {
                    File file = rawSubscriptionFile(subscription.id);
                    // A path that does not exist, or exists but is not a regular file, counts as
                    // no raw config. A read error is swallowed into a ResultFailure. Both cases
                    // end in a null return.
                    if (!file.isFile()) {
                        file = null;
                    }
                    if (file != null) {
                        readResult = FilesKt.readText(file, Charsets.UTF_8);
                    } else {
                        readResult = null;
                    }
                } catch (Throwable e) {
                    readResult = new ResultFailure(e);
                }
                String raw = (String) (readResult instanceof ResultFailure ? null : readResult);
                if (raw != null) {
                    RouteMode routeMode = AppSettings.proxyMode();
                    Properties properties = AppSettings.properties;
                    // These toggles use the same property keys and defaults as buildConfig: LAN
                    // and CN bypass and ad blocking are on, overseas proxy and direct fallback are
                    // off. Both paths therefore honour one set of settings.
                    boolean bypassLan = Boolean.parseBoolean(properties.getProperty("bypassLanEnabled", "true"));
                    boolean bypassCn = Boolean.parseBoolean(properties.getProperty("bypassCnEnabled", "true"));
                    boolean overseasProxy = Boolean.parseBoolean(properties.getProperty("overseasProxyEnabled", "false"));
                    boolean fallbackDirect = Boolean.parseBoolean(properties.getProperty("fallbackDirectEnabled", "false"));
                    boolean adBlock = Boolean.parseBoolean(properties.getProperty("adBlockEnabled", "true"));
                    String secret = AppSettings.apiSecret();
                    int formatBranch;
                    if (format == null) {
                        formatBranch = -1;
                    } else {
                        // The format is mapped again with the same table. Branch 1 here is the
                        // line-based YAML patch for mihomo, 2 the sing-box JSON patch and 3 the
                        // xray JSON patch, matching the core checks above.
                        formatBranch = WhenMappings.$SwitchMap$unnamed$ConfigFormat[format.ordinal()];
                    }
                    if (formatBranch != -1) {
                        String config;
                        if (formatBranch == 1) {
                            // The YAML is edited as a list of text lines, not parsed. Every search
                            // below relies on top-level keys starting in column zero and on child
                            // entries being indented.
                            List lines = StringsKt.lines(raw);
                            ArrayList yamlLines = new ArrayList<>(lines);
                            int lineCount = yamlLines.size();
                            // tunIndex ends as the index of the first line starting with "tun:",
                            // or -1 if there is none. The prefix test runs on the untrimmed line,
                            // so only a column-zero key matches.
                            int tunIndex = 0;
                            int position = 0;
                            while (true) {
                                if (position >= lineCount) {
                                    tunIndex = -1;
                                    break;
                                }
                                Object line = yamlLines.get(position);
                                position++;
                                if (StringsKt.startsWith((String) line, "tun:", false)) {
                                    break;
                                }
                                tunIndex++;
                            }
                            String indent = "  ";
                            if (tunIndex >= 0) {
                                // Remove the subscription's own tun section
                                int sectionEnd = yamlLines.size();
                                int total = yamlLines.size();
                                // The section runs until the first non-blank line that is not
                                // indented by two spaces. Example: ["tun:", "  enable: true", "",
                                // "dns:"] removes indices 0 to 2 and leaves "dns:". Blank lines
                                // inside the section or right after it are removed with it.
                                for (int k = tunIndex + 1; k < total; k++) {
                                    if (!StringsKt.isBlank((CharSequence) yamlLines.get(k))
                                            && !StringsKt.startsWith((String) yamlLines.get(k), "  ", false)) {
                                        sectionEnd = k;
                                        break;
                                    }
                                }
                                yamlLines.subList(tunIndex, sectionEnd).clear();
                            }
                            RawConfigPatcher.setTopLevelKey(yamlLines, "mixed-port", String.valueOf(2080));
                            RawConfigPatcher.setTopLevelKey(yamlLines, "external-controller",
                                    "'" + StringsKt.replace(new StringBuilder("127.0.0.1:").append(19090).toString(), "'", "''", false)
                                    + "'");
                            RawConfigPatcher.setTopLevelKey(yamlLines, "secret", "'" + StringsKt.replace(secret, "'", "''", false) + "'");
                            RawConfigPatcher.setTopLevelKey(yamlLines, "allow-lan", "false");
                            // Route mode ordinal 0 maps to rule, 1 to global and 2 to direct. Any
                            // other ordinal is logged and abandons the raw path with null.
                            int modeOrdinal = routeMode.ordinal();
                            String modeName;
                            if (modeOrdinal != 0) {
                                if (modeOrdinal != 1) {
                                    if (modeOrdinal != 2) {
                                        Diagnostics.logUnexpected();
                                        return null;
                                    }
                                    modeName = "direct";
                                } else {
                                    modeName = "global";
                                }
                            } else {
                                modeName = "rule";
                            }
                            RawConfigPatcher.setTopLevelKey(yamlLines, "mode", modeName);
                            // The labelled blocks act as a search. Breaking out of profileFound
                            // skips the append when a top-level "profile:" line exists; a line
                            // that starts with a space does not count. An empty list or a failed
                            // search falls through to the two appended lines, which turn on
                            // store-selected.
                            profileFound: {
                                profileMissing: {
                                    if (!yamlLines.isEmpty()) {
                                        int profileCount = yamlLines.size();
                                        int profileIndex = 0;
                                        String profileLine;
                                        do {
                                            if (profileIndex >= profileCount) {
                                                break profileMissing;
                                            }
                                            Object line = yamlLines.get(profileIndex);
                                            profileIndex++;
                                            profileLine = (String) line;
                                        } while (!StringsKt.startsWith(profileLine, "profile:", false) || StringsKt.startsWith(profileLine, " ", false));
                                        break profileFound;
                                    }
                                }
                                yamlLines.add("profile:");
                                yamlLines.add("  store-selected: true");
                            }
                            // The overseas rule targets the first proxy-groups entry name, or the
                            // first proxies entry when that lookup gives null. If both are null
                            // the overseas rule is left out.
                            String proxyTarget = RawConfigPatcher.firstEntryName("proxy-groups", yamlLines);
                            if (proxyTarget == null) {
                                proxyTarget = RawConfigPatcher.firstEntryName("proxies", yamlLines);
                            }
                            // Rules are collected in priority order, LAN, ads, overseas, then CN,
                            // because they are inserted as one block and the first matching rule
                            // wins.
                            BuilderList ruleBuilder = ListFactory.newBuilder();
                            if (bypassLan) {
                                ruleBuilder.add("IP-CIDR,10.0.0.0/8,DIRECT,no-resolve");
                                ruleBuilder.add("IP-CIDR,172.16.0.0/12,DIRECT,no-resolve");
                                ruleBuilder.add("IP-CIDR,192.168.0.0/16,DIRECT,no-resolve");
                                ruleBuilder.add("IP-CIDR6,fc00::/7,DIRECT,no-resolve");
                            }
                            if (adBlock) {
                                ruleBuilder.add("GEOSITE,category-ads-all,REJECT");
                            }
                            if (overseasProxy && proxyTarget != null) {
                                ruleBuilder.add("GEOSITE,geolocation-!cn,".concat(proxyTarget));
                            }
                            if (bypassCn) {
                                ruleBuilder.add("GEOSITE,cn,DIRECT");
                                ruleBuilder.add("GEOIP,cn,DIRECT,no-resolve");
                            }
                            BuilderList builtRules = ListFactory.build(ruleBuilder);
                            // When every toggle is off nothing is inserted, and no rules section
                            // is created at this step.
                            if (!builtRules.isEmpty()) {
                                // Finds the first top-level "rules:" line with the same unindented
                                // prefix test as the profile search.
                                int rulesCount = yamlLines.size();
                                int rulesIndex = 0;
                                int rulesPosition = 0;
                                while (true) {
                                    if (rulesPosition >= rulesCount) {
                                        rulesIndex = -1;
                                        break;
                                    }
                                    Object line = yamlLines.get(rulesPosition);
                                    rulesPosition++;
                                    String rulesLine = (String) line;
                                    if (StringsKt.startsWith(rulesLine, "rules:", false) && !StringsKt.startsWith(rulesLine, " ", false)) {
                                        break;
                                    }
                                    rulesIndex++;
                                }
                                // Without a rules section, one is appended at the end with
                                // two-space entries.
                                if (rulesIndex < 0) {
                                    yamlLines.add("rules:");
                                    Iterator iterator = builtRules.iterator();
                                    while (true) {
                                        BuilderListIterator ruleIterator = (BuilderListIterator) iterator;
                                        if (!ruleIterator.hasNext()) {
                                            break;
                                        }
                                        yamlLines.add("  - " + (String) ruleIterator.next());
                                    }
                                } else {
                                    // The header line is rewritten as a bare "rules:". The new
                                    // entries are inserted right after it, so they take precedence
                                    // over the subscription's own rules.
                                    yamlLines.set(rulesIndex, "rules:");
                                    rulesIndex++;
                                    String firstRule = (String) CollectionsKt.getOrNull(yamlLines, rulesIndex);
                                    String ruleIndent;
                                    if (firstRule != null) {
                                        // Reuse the indentation of the existing rule entries
                                        Pattern pattern = Pattern.compile("^(\\s*)-");
                                        Matcher matcher = pattern.matcher(firstRule);
                                        RegexMatch match = TextParsing.findMatch(matcher, 0, firstRule);
                                        if (match != null) {
                                            // Group 1 of ^(\s*)- is the whitespace before the
                                            // dash. Example: a first rule "    - MATCH,Proxy"
                                            // yields four spaces, so the inserted entries read "
                                            // - GEOSITE,cn,DIRECT". If the next line is not a list
                                            // item, two spaces are used.
                                            ruleIndent = (String) match.groupValues().get(1);
                                        } else {
                                            ruleIndent = null;
                                        }
                                        if (ruleIndent == null) {
                                            ruleIndent = "  ";
                                        }
                                    } else {
                                        ruleIndent = "  ";
                                    }
                                    int capacity = CollectionsKt.collectionSizeOrDefault(builtRules, 10);
                                    ArrayList indentedRules = new ArrayList<>(capacity);
                                    Iterator iterator = builtRules.iterator();
                                    while (true) {
                                        BuilderListIterator ruleIterator = (BuilderListIterator) iterator;
                                        if (!ruleIterator.hasNext()) {
                                            break;
                                        }
                                        String rule = (String) ruleIterator.next();
                                        indentedRules.add(new StringBuilder(ruleIndent).append("- ").append(rule).toString());
                                    }
                                    yamlLines.addAll(rulesIndex, indentedRules);
                                }
                            }
                            // Direct fallback adds a catch-all MATCH,DIRECT. The backward scan
                            // finds the last line whose trimmed text starts with "- MATCH,". After
                            // previous(), the iterator's nextIndex() is exactly that line's index.
                            if (fallbackDirect) {
                                ListIterator iterator = yamlLines.listIterator(yamlLines.size());
                                int matchIndex;
                                while (true) {
                                    if (!iterator.hasPrevious()) {
                                        matchIndex = -1;
                                        break;
                                    }
                                    if (StringsKt.startsWith(StringsKt.trimStart((String) iterator.previous()).toString(), "- MATCH,", false)) {
                                        matchIndex = iterator.nextIndex();
                                        break;
                                    }
                                }
                                if (matchIndex >= 0) {
                                    // Put the direct fallback right before the existing MATCH rule
                                    Pattern pattern = Pattern.compile("^(\\s*)");
                                    CharSequence matchLine = (CharSequence) yamlLines.get(matchIndex);
                                    Matcher matcher = pattern.matcher(matchLine);
                                    RegexMatch match = TextParsing.findMatch(matcher, 0, matchLine);
                                    if (match != null) {
                                        // ^(\s*) matches at position 0 even when the indentation
                                        // is empty. The new line therefore copies the existing
                                        // MATCH line's indentation, and the "  " default set
                                        // earlier is kept only if no match object comes back.
                                        String foundIndent = (String) match.groupValues().get(1);
                                        if (foundIndent != null) {
                                            indent = foundIndent;
                                        }
                                    }
                                    // Inserting at the old MATCH index pushes that line down by
                                    // one, so MATCH,DIRECT comes first in the rule list.
                                    yamlLines.add(matchIndex, indent.concat("- MATCH,DIRECT"));
                                } else {
                                    // With no MATCH line, the rule goes at the end of the
                                    // top-level rules section. That section ends at the first
                                    // unindented non-blank line after "rules:", or at the end of
                                    // the list if none follows.
                                    int rulesIndex = 0;
                                    int rulesCount = yamlLines.size();
                                    int rulesPosition = 0;
                                    while (true) {
                                        if (rulesPosition >= rulesCount) {
                                            rulesIndex = -1;
                                            break;
                                        }
                                        Object line = yamlLines.get(rulesPosition);
                                        rulesPosition++;
                                        String rulesLine = (String) line;
                                        if (StringsKt.startsWith(rulesLine, "rules:", false) && !StringsKt.startsWith(rulesLine, " ", false)) {
                                            break;
                                        }
                                        rulesIndex++;
                                    }
                                    if (rulesIndex >= 0) {
                                        int insertAt = yamlLines.size();
                                        rulesIndex++;
                                        int total = yamlLines.size();
                                        for (; rulesIndex < total; rulesIndex++) {
                                            if (!StringsKt.isBlank((CharSequence) yamlLines.get(rulesIndex))
                                                    && !StringsKt.startsWith((String) yamlLines.get(rulesIndex), " ", false)) {
                                                insertAt = rulesIndex;
                                                break;
                                            }
                                        }
                                        int currentSize = yamlLines.size();
                                        // Example: the lines ["rules:", "  - A", "dns:"] give
                                        // insertAt 2, so "  - MATCH,DIRECT" lands just before
                                        // "dns:".
                                        yamlLines.add(insertAt > currentSize ? currentSize : insertAt, "  - MATCH,DIRECT");
                                    } else {
                                        // When there is no rules section at all, a fresh one
                                        // holding only the fallback is appended.
                                        yamlLines.add("rules:");
                                        yamlLines.add("  - MATCH,DIRECT");
                                    }
                                }
                            }
                            // The lines are rejoined with "\n" and a trailing newline is added, so
                            // the output always ends with a line break even if the input did not.
                            config = CollectionsKt.joinToString(yamlLines, "\n", "", "", -1, "...", null).concat("\n");
                        } else {
                            // These default tags are used when the config has no suitable direct
                            // or block outbound of its own. Both the sing-box and the xray branch
                            // replace them with existing tags when they find one.
                            String blockTag = "__interstellar_block";
                            String directTag = "__interstellar_direct";
                            if (formatBranch == 2) {
                                List empty = CollectionsKt.emptyList();
                                Json defaultCodec = Json.Default;
                                // The root is copied into a LinkedHashMap so entries can be
                                // replaced while the output keeps the original key order.
                                JsonObject root = JsonElementKt.getJsonObject(defaultCodec.decodeFromString(JsonElementSerializer.INSTANCE, raw));
                                LinkedHashMap rootMap = new LinkedHashMap<>(root);
                                Object outboundsValue = rootMap.get("outbounds");
                                JsonArray existingOutbounds;
                                if (outboundsValue instanceof JsonArray) {
                                    existingOutbounds = (JsonArray) outboundsValue;
                                } else {
                                    existingOutbounds = null;
                                }
                                // A missing or non-array outbounds value is treated as an empty
                                // list, so the direct and block outbounds below are always present
                                // afterwards.
                                JsonArray outboundsArray = existingOutbounds == null ? new JsonArray(empty) : existingOutbounds;
                                ArrayList outbounds = new ArrayList<>(outboundsArray);
                                int outboundCount = outbounds.size();
                                int directIndex = 0;
                                Object directOutbound;
                                String directType;
                                // Finds the first element that is an object whose "type" is
                                // "direct". Non-objects and untyped entries are skipped, and
                                // directOutbound ends null when nothing matches.
                                do {
                                    if (directIndex >= outboundCount) {
                                        directOutbound = null;
                                        break;
                                    }
                                    directOutbound = outbounds.get(directIndex);
                                    directIndex++;
                                    JsonElement element = (JsonElement) directOutbound;
                                    JsonObject outbound;
                                    if (element instanceof JsonObject) {
                                        outbound = (JsonObject) element;
                                    } else {
                                        outbound = null;
                                    }
                                    JsonElement typeElement;
                                    if (outbound != null && (typeElement = outbound.get("type")) != null) {
                                        directType = JsonElementKt.getJsonPrimitive(typeElement).getContent();
                                    } else {
                                        directType = null;
                                    }
                                } while (!Intrinsics.areEqual(directType, "direct"));
                                JsonElement directElement = (JsonElement) directOutbound;
                                JsonElement directTagElement;
                                String existingDirectTag;
                                if (directElement != null
                                        && (directTagElement = ((JsonObject) directElement)
                                        .get("tag")) != null) {
                                    existingDirectTag = JsonElementKt.getJsonPrimitive(directTagElement).getContent();
                                } else {
                                    existingDirectTag = null;
                                }
                                // An existing direct outbound is reused only when it has a tag.
                                // Otherwise, as when none exists, a new outbound tagged
                                // __interstellar_direct is appended and the default directTag
                                // stays.
                                if (existingDirectTag == null) {
                                    LinkedHashMap directMap = new LinkedHashMap<>();
                                    directMap.put("type", JsonElementKt.JsonPrimitive("direct"));
                                    directMap.put("tag", JsonElementKt.JsonPrimitive("__interstellar_direct"));
                                    outbounds.add(new JsonObject(directMap));
                                } else {
                                    directTag = existingDirectTag;
                                }
                                int blockCount = outbounds.size();
                                int blockIndex = 0;
                                Object blockOutbound;
                                String blockType;
                                // The same search for the first "block" outbound. It runs over the
                                // list, which may already include the added direct outbound.
                                do {
                                    if (blockIndex >= blockCount) {
                                        blockOutbound = null;
                                        break;
                                    }
                                    blockOutbound = outbounds.get(blockIndex);
                                    blockIndex++;
                                    JsonElement element = (JsonElement) blockOutbound;
                                    JsonObject outbound;
                                    if (element instanceof JsonObject) {
                                        outbound = (JsonObject) element;
                                    } else {
                                        outbound = null;
                                    }
                                    JsonElement typeElement;
                                    if (outbound != null && (typeElement = outbound.get("type")) != null) {
                                        blockType = JsonElementKt.getJsonPrimitive(typeElement).getContent();
                                    } else {
                                        blockType = null;
                                    }
                                } while (!Intrinsics.areEqual(blockType, "block"));
                                JsonElement blockElement = (JsonElement) blockOutbound;
                                JsonElement blockTagElement;
                                String existingBlockTag;
                                if (blockElement != null
                                        && (blockTagElement = ((JsonObject) blockElement)
                                        .get("tag")) != null) {
                                    existingBlockTag = JsonElementKt.getJsonPrimitive(blockTagElement).getContent();
                                } else {
                                    existingBlockTag = null;
                                }
                                if (existingBlockTag == null) {
                                    LinkedHashMap blockMap = new LinkedHashMap<>();
                                    blockMap.put("type", JsonElementKt.JsonPrimitive("block"));
                                    blockMap.put("tag", JsonElementKt.JsonPrimitive("__interstellar_block"));
                                    outbounds.add(new JsonObject(blockMap));
                                } else {
                                    blockTag = existingBlockTag;
                                }
                                int groupCount = outbounds.size();
                                int groupIndex = 0;
                                Object groupOutbound;
                                String groupType;
                                // The proxy group is the first selector or urltest outbound. Its
                                // tag, if it has one, becomes the target of the overseas rule;
                                // that rule is skipped when no tagged group exists.
                                do {
                                    if (groupIndex >= groupCount) {
                                        groupOutbound = null;
                                        break;
                                    }
                                    groupOutbound = outbounds.get(groupIndex);
                                    groupIndex++;
                                    JsonElement element = (JsonElement) groupOutbound;
                                    JsonObject outbound;
                                    if (element instanceof JsonObject) {
                                        outbound = (JsonObject) element;
                                    } else {
                                        outbound = null;
                                    }
                                    JsonElement typeElement;
                                    if (outbound != null && (typeElement = outbound.get("type")) != null) {
                                        groupType = JsonElementKt.getJsonPrimitive(typeElement).getContent();
                                    } else {
                                        groupType = null;
                                    }
                                } while (!Intrinsics.areEqual(groupType, "selector") && !Intrinsics.areEqual(groupType, "urltest"));
                                JsonElement groupElement = (JsonElement) groupOutbound;
                                JsonElement groupTagElement;
                                String proxyGroupTag;
                                if (groupElement != null
                                        && (groupTagElement = ((JsonObject) groupElement)
                                        .get("tag")) != null) {
                                    proxyGroupTag = JsonElementKt.getJsonPrimitive(groupTagElement).getContent();
                                } else {
                                    proxyGroupTag = null;
                                }
                                // outbounds is written back before the inbounds are edited.
                                // rootMap keeps the original key position of every entry it
                                // replaces.
                                rootMap.put("outbounds", new JsonArray(outbounds));
                                Object inboundsValue = rootMap.get("inbounds");
                                JsonArray existingInbounds;
                                if (inboundsValue instanceof JsonArray) {
                                    existingInbounds = (JsonArray) inboundsValue;
                                } else {
                                    existingInbounds = null;
                                }
                                JsonArray inboundsArray = existingInbounds == null ? new JsonArray(empty) : existingInbounds;
                                ArrayList inbounds = new ArrayList<>(inboundsArray);
                                int inboundCount = inbounds.size();
                                int inboundPosition = 0;
                                int tunIndex = 0;
                                // tunIndex is the position of the first inbound whose type is
                                // "tun", or -1 if there is none.
                                while (true) {
                                    if (inboundPosition >= inboundCount) {
                                        tunIndex = -1;
                                        break;
                                    }
                                    Object item = inbounds.get(inboundPosition);
                                    inboundPosition++;
                                    JsonElement element = (JsonElement) item;
                                    JsonObject inbound;
                                    if (element instanceof JsonObject) {
                                        inbound = (JsonObject) element;
                                    } else {
                                        inbound = null;
                                    }
                                    JsonElement typeElement;
                                    String inboundType;
                                    if (inbound != null && (typeElement = inbound.get("type")) != null) {
                                        inboundType = JsonElementKt.getJsonPrimitive(typeElement).getContent();
                                    } else {
                                        inboundType = null;
                                    }
                                    if (Intrinsics.areEqual(inboundType, "tun")) {
                                        break;
                                    }
                                    tunIndex++;
                                }
                                if (tunIndex >= 0) {
                                    // An existing tun inbound is kept as it is, except that
                                    // auto_route is forced to true. Its own address and exclusions
                                    // are untouched, so the bypassLan exclusion list below only
                                    // applies to a newly created tun.
                                    JsonObject tunInbound = (JsonObject) inbounds.get(tunIndex);
                                    Map tunMap = new LinkedHashMap<>(tunInbound);
                                    tunMap.put("auto_route", JsonElementKt.JsonPrimitive(Boolean.TRUE));
                                    inbounds.set(tunIndex, new JsonObject(tunMap));
                                } else {
                                    JsonObjectBuilder tunBuilder = new JsonObjectBuilder();
                                    JsonElementBuildersKt.put(tunBuilder, "type", "tun");
                                    JsonElementBuildersKt.put(tunBuilder, "tag", "tun-in");
                                    ArrayList addresses = new ArrayList<>();
                                    JsonPrimitive address = JsonElementKt.JsonPrimitive("172.19.0.1/30");
                                    addresses.add(address);
                                    tunBuilder.put("address", new JsonArray(addresses));
                                    JsonElementBuildersKt.put(tunBuilder, "mtu", 9000);
                                    JsonElementBuildersKt.put(tunBuilder, "auto_route", Boolean.TRUE);
                                    JsonElementBuildersKt.put(tunBuilder, "stack", "mixed");
                                    if (bypassLan) {
                                        ArrayList excluded = new ArrayList<>();
                                        JsonPrimitive classA = JsonElementKt.JsonPrimitive("10.0.0.0/8");
                                        excluded.add(classA);
                                        JsonPrimitive classB = JsonElementKt.JsonPrimitive("172.16.0.0/12");
                                        excluded.add(classB);
                                        JsonPrimitive classC = JsonElementKt.JsonPrimitive("192.168.0.0/16");
                                        excluded.add(classC);
                                        tunBuilder.put("route_exclude_address", new JsonArray(excluded));
                                    }
                                    inbounds.add(tunBuilder.build());
                                }
                                // The label lets the scan skip the addition once it finds an
                                // inbound of type "mixed" listening on port 2080. The port is read
                                // as text and parsed, so a non-numeric port simply fails to match.
                                mixedInboundPresent: {
                                    if (!inbounds.isEmpty()) {
                                        int mixedCount = inbounds.size();
                                        int mixedPosition = 0;
                                        while (mixedPosition < mixedCount) {
                                            Object item = inbounds.get(mixedPosition);
                                            mixedPosition++;
                                            JsonElement element = (JsonElement) item;
                                            JsonObject inbound;
                                            if (element instanceof JsonObject) {
                                                inbound = (JsonObject) element;
                                            } else {
                                                inbound = null;
                                            }
                                            if (inbound != null) {
                                                JsonElement typeElement = inbound.get("type");
                                                if (Intrinsics.areEqual(typeElement != null ? JsonElementKt.getJsonPrimitive(typeElement).getContent() : null, "mixed")) {
                                                    JsonElement portElement = inbound.get("listen_port");
                                                    if (portElement != null) {
                                                        String portText = JsonElementKt.getJsonPrimitive(portElement).getContent();
                                                        if (portText != null) {
                                                            Integer port = StringsKt.toIntOrNull(portText);
                                                            if (port != null && port.intValue() == 2080) {
                                                                break mixedInboundPresent;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Otherwise a loopback mixed inbound on 2080 is added. A mixed
                                    // inbound on another port stays, so the config can end up with
                                    // two.
                                    JsonObjectBuilder mixedBuilder = new JsonObjectBuilder();
                                    JsonElementBuildersKt.put(mixedBuilder, "type", "mixed");
                                    JsonElementBuildersKt.put(mixedBuilder, "tag", "mixed-in");
                                    JsonElementBuildersKt.put(mixedBuilder, "listen", "127.0.0.1");
                                    JsonElementBuildersKt.put(mixedBuilder, "listen_port", 2080);
                                    inbounds.add(mixedBuilder.build());
                                }
                                rootMap.put("inbounds", new JsonArray(inbounds));
                                // Other keys under experimental survive, but clash_api is rebuilt
                                // from scratch, so any controller settings the subscription had
                                // are replaced.
                                Object experimentalValue = rootMap.get("experimental");
                                JsonObject experimental;
                                if (experimentalValue instanceof JsonObject) {
                                    experimental = (JsonObject) experimentalValue;
                                } else {
                                    experimental = null;
                                }
                                Map experimentalMap;
                                if (experimental != null) {
                                    experimentalMap = new LinkedHashMap<>(experimental);
                                } else {
                                    experimentalMap = new LinkedHashMap<>();
                                }
                                JsonObjectBuilder clashApi = new JsonObjectBuilder();
                                JsonElementBuildersKt.put(clashApi, "external_controller",
                                        new StringBuilder("127.0.0.1:").append(19090).toString());
                                // A blank secret is omitted from clash_api instead of being
                                // written.
                                if (!StringsKt.isBlank(secret)) {
                                    JsonElementBuildersKt.put(clashApi, "secret", secret);
                                }
                                int modeOrdinal = routeMode.ordinal();
                                String modeName;
                                if (modeOrdinal != 0) {
                                    if (modeOrdinal != 1) {
                                        if (modeOrdinal != 2) {
                                            Diagnostics.logUnexpected();
                                            return null;
                                        }
                                        modeName = "direct";
                                    } else {
                                        modeName = "global";
                                    }
                                } else {
                                    modeName = "rule";
                                }
                                JsonElementBuildersKt.put(clashApi, "default_mode", modeName);
                                experimentalMap.put("clash_api", clashApi.build());
                                rootMap.put("experimental", new JsonObject(experimentalMap));
                                Object routeValue = rootMap.get("route");
                                JsonObject route;
                                if (routeValue instanceof JsonObject) {
                                    route = (JsonObject) routeValue;
                                } else {
                                    route = null;
                                }
                                Map routeMap;
                                if (route != null) {
                                    routeMap = new LinkedHashMap<>(route);
                                } else {
                                    routeMap = new LinkedHashMap<>();
                                }
                                // The existing routing rules are copied into a new list. The added
                                // rules are then placed at index 0, so they are evaluated before
                                // the subscription's own rules.
                                Object rulesValue = routeMap.get("rules");
                                JsonArray existingRules;
                                if (rulesValue instanceof JsonArray) {
                                    existingRules = (JsonArray) rulesValue;
                                } else {
                                    existingRules = null;
                                }
                                JsonArray rulesArray = existingRules == null ? new JsonArray(empty)
                                        : existingRules;
                                ArrayList routeRules = new ArrayList<>(rulesArray);
                                // neededRuleSets maps each rule-set tag used by an added rule to
                                // its source. It keeps insertion order, so definitions are
                                // appended in rule order, and each tag appears at most once
                                // because the tag is the map key.
                                LinkedHashMap neededRuleSets = new LinkedHashMap<>();
                                BuilderList addedRules = ListFactory.newBuilder();
                                if (bypassLan) {
                                    LinkedHashMap ruleMap = new LinkedHashMap<>();
                                    JsonPrimitive privateFlag = JsonElementKt.JsonPrimitive(Boolean.TRUE);
                                    ruleMap.put("ip_is_private", privateFlag);
                                    ruleMap.put("outbound", JsonElementKt.JsonPrimitive(directTag));
                                    addedRules.add(new JsonObject(ruleMap));
                                }
                                if (adBlock) {
                                    neededRuleSets.put("category-ads-all", AppDirs.CATEGORY_ADS_ALL);
                                    LinkedHashMap ruleMap = new LinkedHashMap<>();
                                    ArrayList ruleSetTags = new ArrayList<>();
                                    JsonPrimitive adsTag = JsonElementKt.JsonPrimitive("category-ads-all");
                                    ruleSetTags.add(adsTag);
                                    ruleMap.put("rule_set", new JsonArray(ruleSetTags));
                                    ruleMap.put("outbound", JsonElementKt.JsonPrimitive(blockTag));
                                    addedRules.add(new JsonObject(ruleMap));
                                }
                                // The overseas rule needs both the toggle and a group tag found
                                // above. Without a group, the rule and its rule set are both
                                // dropped.
                                if (overseasProxy && proxyGroupTag != null) {
                                    neededRuleSets.put("geosite-geolocation-!cn", AppDirs.GEOSITE_GEOLOCATION_NOT_CN);
                                    LinkedHashMap ruleMap = new LinkedHashMap<>();
                                    ArrayList ruleSetTags = new ArrayList<>();
                                    JsonPrimitive overseasTag = JsonElementKt.JsonPrimitive("geosite-geolocation-!cn");
                                    ruleSetTags.add(overseasTag);
                                    ruleMap.put("rule_set", new JsonArray(ruleSetTags));
                                    ruleMap.put("outbound", JsonElementKt.JsonPrimitive(proxyGroupTag));
                                    addedRules.add(new JsonObject(ruleMap));
                                }
                                if (bypassCn) {
                                    neededRuleSets.put("geosite-cn", AppDirs.GEOSITE_CN);
                                    neededRuleSets.put("geoip-cn", AppDirs.GEOIP_CN);
                                    LinkedHashMap ruleMap = new LinkedHashMap<>();
                                    ArrayList ruleSetTags = new ArrayList<>();
                                    JsonPrimitive geositeTag = JsonElementKt.JsonPrimitive("geosite-cn");
                                    ruleSetTags.add(geositeTag);
                                    JsonPrimitive geoipTag = JsonElementKt.JsonPrimitive("geoip-cn");
                                    ruleSetTags.add(geoipTag);
                                    ruleMap.put("rule_set", new JsonArray(ruleSetTags));
                                    ruleMap.put("outbound", JsonElementKt.JsonPrimitive(directTag));
                                    addedRules.add(new JsonObject(ruleMap));
                                }
                                // Example: with LAN and CN bypass on and ads off, the rules start
                                // with the ip_is_private rule and then the geosite-cn/geoip-cn
                                // rule, both sent to directTag, followed by the original rules.
                                routeRules.addAll(0, ListFactory.build(addedRules));
                                routeMap.put("rules", new JsonArray(routeRules));
                                Object ruleSetValue = routeMap.get("rule_set");
                                JsonArray existingRuleSets;
                                if (ruleSetValue instanceof JsonArray) {
                                    existingRuleSets = (JsonArray) ruleSetValue;
                                } else {
                                    existingRuleSets = null;
                                }
                                JsonArray ruleSetArray = existingRuleSets == null ? new JsonArray(empty)
                                        : existingRuleSets;
                                ArrayList existingTagList = new ArrayList<>();
                                // Collects the tags of rule-set objects that are already defined.
                                // Entries that are not objects, or have no tag, are ignored.
                                for (JsonElement element : (List<JsonElement>) ruleSetArray) {
                                    JsonObject ruleSet;
                                    if (element instanceof JsonObject) {
                                        ruleSet = (JsonObject) element;
                                    } else {
                                        ruleSet = null;
                                    }
                                    JsonElement tagElement;
                                    String tag;
                                    if (ruleSet != null && (tagElement = ruleSet.get("tag")) != null) {
                                        tag = JsonElementKt.getJsonPrimitive(tagElement).getContent();
                                    } else {
                                        tag = null;
                                    }
                                    if (tag != null) {
                                        existingTagList.add(tag);
                                    }
                                }
                                Set existingTags = CollectionsKt.toSet(existingTagList);
                                Object ruleSetValue1 = routeMap.get("rule_set");
                                JsonArray existingRuleSets1;
                                if (ruleSetValue1 instanceof JsonArray) {
                                    existingRuleSets1 = (JsonArray) ruleSetValue1;
                                } else {
                                    existingRuleSets1 = null;
                                }
                                JsonArray ruleSetArray1 = existingRuleSets1 == null ? new JsonArray(empty)
                                        : existingRuleSets1;
                                ArrayList ruleSets = new ArrayList<>(ruleSetArray1);
                                // Add only the rule sets the config does not define yet
                                for (Map.Entry entry : (Set<Map.Entry>) neededRuleSets.entrySet()) {
                                    String key = (String) entry.getKey();
                                    RuleSetSource value = (RuleSetSource) entry.getValue();
                                    if (!existingTags.contains(key)) {
                                        ruleSets.add(NodeSelector.ruleSetEntry(value, key));
                                    }
                                }
                                routeMap.put("rule_set", new JsonArray(ruleSets));
                                // route.final sends unmatched traffic to the direct outbound and
                                // replaces any final value the subscription set.
                                if (fallbackDirect) {
                                    routeMap.put("final", JsonElementKt.JsonPrimitive(directTag));
                                }
                                rootMap.put("route", new JsonObject(routeMap));
                                // The result is encoded with RawConfigPatcher's codec, not with
                                // the default codec used for decoding.
                                config = RawConfigPatcher.json.encodeToString((KSerializer) JsonObject.Companion.serializer(),
                                        new JsonObject(rootMap));
                            } else {
                                if (formatBranch != 3) {
                                    Diagnostics.logUnexpected();
                                    return null;
                                }
                                // org.json throws on text that is not a JSON object. That error is
                                // not caught before the outer handler, which rethrows it to the
                                // caller.
                                JSONObject root = new JSONObject(raw);
                                // inbounds is replaced outright by one loopback SOCKS inbound on
                                // port 2080, with UDP, no authentication and sniffing for http,
                                // tls and quic. Every inbound of the subscription is discarded.
                                JSONArray inbounds = new JSONArray();
                                JSONObject socksInbound = new JSONObject().put("tag", "socks-in").put("listen", "127.0.0.1")
                                        .put("port", 2080).put("protocol", "socks")
                                        .put("settings", new JSONObject().put("udp", true).put("auth", "noauth"));
                                JSONObject sniffing = new JSONObject().put("enabled", true);
                                List destOverride = CollectionsKt.listOf(new String[]{"http", "tls", "quic"});
                                root.put("inbounds",
                                        inbounds.put(socksInbound.put("sniffing",
                                        sniffing.put("destOverride", new JSONArray(destOverride)))));
                                JSONArray outbounds = root.optJSONArray("outbounds");
                                if (outbounds == null) {
                                    outbounds = new JSONArray();
                                }
                                int outboundCount = outbounds.length();
                                String freedomTag = null;
                                String blackholeTag = null;
                                String proxyTag = null;
                                boolean hasDnsOutbound = false;
                                // A single pass records the first usable freedom tag, the first
                                // blackhole tag, whether any dns outbound exists, and the first
                                // tag of any other protocol, which is treated as the proxy. A
                                // blank tag counts as none, so a later outbound of the same kind
                                // can still fill the slot.
                                for (int k = 0; k < outboundCount; k++) {
                                    JSONObject outbound = outbounds.optJSONObject(k);
                                    if (outbound != null) {
                                        String tag = outbound.optString("tag");
                                        String protocol = outbound.optString("protocol");
                                        if (protocol != null) {
                                            // The switch on hashCode is paired with equals checks,
                                            // so only the exact strings freedom, dns and blackhole
                                            // take their branches. A colliding protocol name falls
                                            // through to the proxy case.
                                            int hashCode = protocol.hashCode();
                                            if (hashCode != -603797674) {
                                                if (hashCode != 99625) {
                                                    if (hashCode == 1332899135 && protocol.equals("blackhole")) {
                                                        if (blackholeTag == null) {
                                                            if (StringsKt.isBlank(tag)) {
                                                                blackholeTag = null;
                                                            } else {
                                                                blackholeTag = tag;
                                                            }
                                                        }
                                                        continue;
                                                    }
                                                } else if (protocol.equals("dns")) {
                                                    hasDnsOutbound = true;
                                                    continue;
                                                }
                                            } else if (protocol.equals("freedom")) {
                                                if (freedomTag == null) {
                                                    freedomTag = StringsKt.isBlank(tag) ? null : tag;
                                                }
                                                continue;
                                            }
                                        }
                                        if (proxyTag == null) {
                                            if (StringsKt.isBlank(tag)) {
                                                proxyTag = null;
                                            } else {
                                                proxyTag = tag;
                                            }
                                        }
                                    }
                                }
                                if (freedomTag == null) {
                                    outbounds.put(new JSONObject().put("tag", "__interstellar_direct")
                                            .put("protocol", "freedom"));
                                } else {
                                    directTag = freedomTag;
                                }
                                if (blackholeTag == null) {
                                    outbounds.put(new JSONObject().put("tag", "__interstellar_block")
                                            .put("protocol", "blackhole"));
                                } else {
                                    blockTag = blackholeTag;
                                }
                                // A dns outbound tagged dns-out is added only when no dns outbound
                                // exists at all. The DNS rule below always targets the dns-out
                                // tag.
                                if (!hasDnsOutbound) {
                                    outbounds.put(new JSONObject().put("tag", "dns-out").put("protocol", "dns"));
                                }
                                root.put("outbounds", outbounds);
                                JSONObject routing = root.optJSONObject("routing");
                                if (routing == null) {
                                    routing = new JSONObject();
                                }
                                JSONArray existingRules = routing.optJSONArray("rules");
                                if (existingRules == null) {
                                    existingRules = new JSONArray();
                                }
                                // The DNS rule leads the list: traffic from socks-in to port 53
                                // over UDP or TCP goes to dns-out before any other rule is
                                // checked.
                                JSONObject[] leadingRules = new JSONObject[1];
                                JSONObject dnsRule = new JSONObject().put("type", "field");
                                List dnsInbounds = CollectionsKt.listOf("socks-in");
                                leadingRules[0] = dnsRule.put("inboundTag", new JSONArray(dnsInbounds)).put("port", 53)
                                        .put("network", "udp,tcp").put("outboundTag", "dns-out");
                                ArrayList newRules = CollectionsKt.arrayListOf(leadingRules);
                                // The xray LAN list includes fc00::/7 alongside the IPv4 private
                                // ranges, matching the YAML branch.
                                if (bypassLan) {
                                    JSONObject rule = new JSONObject().put("type", "field");
                                    List privateRanges = CollectionsKt.listOf(new String[]{"10.0.0.0/8", "172.16.0.0/12", "192.168.0.0/16",
                                            "fc00::/7"});
                                    newRules.add(rule.put("ip", new JSONArray(privateRanges)).put("outboundTag", directTag));
                                }
                                if (adBlock) {
                                    JSONObject rule = new JSONObject().put("type", "field");
                                    List domains = CollectionsKt.listOf("geosite:category-ads-all");
                                    newRules.add(rule.put("domain", new JSONArray(domains)).put("outboundTag", blockTag));
                                }
                                if (overseasProxy && proxyTag != null) {
                                    JSONObject rule = new JSONObject().put("type", "field");
                                    List domains = CollectionsKt.listOf("geosite:geolocation-!cn");
                                    newRules.add(rule.put("domain", new JSONArray(domains)).put("outboundTag", proxyTag));
                                }
                                if (bypassCn) {
                                    JSONObject domainRule = new JSONObject().put("type", "field");
                                    List domains = CollectionsKt.listOf("geosite:cn");
                                    newRules.add(domainRule.put("domain", new JSONArray(domains)).put("outboundTag", directTag));
                                    JSONObject ipRule = new JSONObject().put("type", "field");
                                    List ips = CollectionsKt.listOf("geoip:cn");
                                    newRules.add(ipRule.put("ip", new JSONArray(ips)).put("outboundTag", directTag));
                                }
                                // The final array holds the new rules, then the subscription's
                                // rules, then the optional catch-all. This order matters because
                                // the first matching rule decides.
                                JSONArray mergedRules = new JSONArray();
                                int newRuleCount = newRules.size();
                                int newRuleIndex = 0;
                                while (newRuleIndex < newRuleCount) {
                                    Object rule = newRules.get(newRuleIndex);
                                    newRuleIndex++;
                                    mergedRules.put(rule);
                                }
                                int existingCount = existingRules.length();
                                for (int k = 0; k < existingCount; k++) {
                                    mergedRules.put(existingRules.get(k));
                                }
                                // The fallback is a field rule that matches any tcp or udp
                                // traffic. It is appended last so it only catches what nothing
                                // else matched.
                                if (fallbackDirect) {
                                    mergedRules.put(new JSONObject().put("type", "field").put("network", "tcp,udp")
                                            .put("outboundTag", directTag));
                                }
                                routing.put("rules", mergedRules);
                                root.put("routing", routing);
                                // The config is pretty-printed with an indent of 2.
                                config = root.toString(2);
                            }
                        }
                        // Only sing-box output is checked, with Libbox.checkConfig, which throws
                        // on an invalid config. Mihomo and xray text is written without a check.
                        // Because the check runs before the write, a failed check leaves the
                        // previous active.json untouched.
                        try {
                            if (activeCore == singBox) {
                                Libbox.checkConfig(config);
                            }
                            // The parent of active.json is the files directory, and mkdirs does
                            // nothing when it already exists.
                            File filesDir = AppCompanion.getContext().getFilesDir();
                            File parentFile = new File(filesDir, "active.json").getParentFile();
                            if (parentFile != null) {
                                parentFile.mkdirs();
                            }
                            File filesDir1 = AppCompanion.getContext().getFilesDir();
                            FilesKt.writeText(new File(filesDir1, "active.json"), config, Charsets.UTF_8);
                            lastError = null;
                        } catch (Exception e) {
                            String message = e.getMessage();
                            lastError = formatString(R.string.repo_raw_check_failed, message == null ? "" : message);
                            Log.e("SubscriptionRepo", "raw config check failed: " + e.getMessage(), e);
                            config = null;
                        }
                        return config;
                    }
                }
            }
            // Reached for a null format, or when no raw text could be read.
            return null;
        } catch (Throwable undeclared) {
            // rethrow throws the caught Throwable unchanged, checked exceptions included, so
            // callers see the original error type.
            throw rethrow(undeclared);
        }
    }

    /**
     * Linear search that returns the first subscription whose id equals the argument, or null when
     * none does. A duplicate id would shadow the later entries.
     */
    public static Subscription findSubscription(String id) {
        Iterator iterator = subscriptions.iterator();
        while (true) {
            Object item;
            if (iterator.hasNext()) {
                item = iterator.next();
                if (!Intrinsics.areEqual(((Subscription) item).id, id)) {
                    continue;
                }
            } else {
                item = null;
            }
            return (Subscription) item;
        }
    }

    public static String getActiveSubscriptionId() {
        // Returns the stored property, or the empty default when it is unset. Callers test the
        // result with isBlank.
        return AppSettings.properties.getProperty("activeSubscriptionId", "");
    }

    /**
     * In mix mode the result joins the nodes of every subscription whose id is in selectedIds, in
     * list order rather than selection order; for example, the list [a, b, c] with selected {c, a}
     * gives a's nodes then c's. Otherwise the result is the nodes of the first subscription whose
     * id equals activeId. If there is no such subscription, or its nodes are null, the shared
     * empty list is returned.
     */
    public static List collectNodes(List subscriptions, String activeId, boolean mixMode, Set selectedIds) {
        if (mixMode) {
            ArrayList selected = new ArrayList<>();
            Iterator iterator = subscriptions.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (selectedIds.contains(((Subscription) item).id)) {
                    selected.add(item);
                }
            }
            ArrayList nodes = new ArrayList<>();
            int size = selected.size();
            int index = 0;
            while (index < size) {
                Object item = selected.get(index);
                index++;
                CollectionsKt.addAll(nodes, ((Subscription) item).nodes);
            }
            return nodes;
        }
        Iterator iterator = subscriptions.iterator();
        Object item;
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }
            item = iterator.next();
        } while (!Intrinsics.areEqual(((Subscription) item).id, activeId));
        Subscription subscription = (Subscription) item;
        if (subscription != null) {
            List nodes = subscription.nodes;
            if (nodes != null) {
                return nodes;
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Every call creates the subscriptions directory if it is missing, even when the file is only
     * read or deleted. The file name is the id followed by ".raw", so the id must be usable as a
     * file name.
     */
    public static File rawSubscriptionFile(String id) {
        File baseDir = Dive.getCoreConfigDir(InterstellarApplication.Companion);
        File dir = new File(baseDir, "subscriptions");
        dir.mkdirs();
        String name = id.concat(".raw");
        return new File(dir, name);
    }

    /**
     * Detects the format of subscription text and stores it for the raw-config path. It returns
     * the detected format's value after writing the text, trimmed and base64-decoded where it was
     * encoded, to the id's raw file, or returns null after deleting that file when the text is
     * empty or not recognised. Text starting with { is judged as sing-box or xray JSON. Other text
     * is first tried as a base64 payload. Text, decoded or not, that parses to an element with a
     * non-empty proxies array keeps the initial CLASH guess.
     */
    public static String storeRawSubscription(String id, String raw) {
        String text = StringsKt.trim(raw).toString();
        ConfigFormat format;
        detection: {
            if (text.length() != 0) {
                int hasProxies = 0;
                boolean jsonLike = StringsKt.startsWith(text, "{", false);
                // CLASH is the starting guess. Every later branch either keeps it or replaces it
                // with null or a JSON format.
                format = ConfigFormat.CLASH;
                if (!jsonLike) {
                    // Join the non-empty trimmed lines to test for a base64 payload
                    IndexedSource lines = new IndexedSource(2, text);
                    IndexedFunction trimLine = new IndexedFunction(11);
                    MappedSequence mapped = new MappedSequence(3, lines, trimLine);
                    IndexedFunction keepLine = new IndexedFunction(12);
                    String candidate = SequencesKt.joinToString(new FilteredSequence(mapped, true, keepLine), "", "", "", -1, "...", null);
                    String decoded;
                    decoding: {
                        // An empty joined candidate skips decoding. Otherwise every character must
                        // be a letter, a digit or one of - _ + / =. The first other character
                        // leaves the loop, and decoded stays null.
                        if (candidate.length() != 0) {
                            int position = 0;
                            while (true) {
                                if (position >= candidate.length()) {
                                    // URL-safe characters are mapped to the standard alphabet, and
                                    // missing padding is added: a length with remainder 2 gets ==,
                                    // remainder 3 gets =. Example: a 10-character string gets ==
                                    // and becomes 12 characters long. Remainder 1 is left alone
                                    // and normally makes the decoder throw, which yields null.
                                    String normalized = StringsKt.replace(StringsKt.replace(candidate, "-", "+", false), "_", "/", false);
                                    int remainder = normalized.length() % 4;
                                    if (remainder != 2) {
                                        if (remainder == 3) {
                                            normalized = normalized.concat("=");
                                        }
                                    } else {
                                        normalized = normalized.concat("==");
                                    }
                                    Object result;
                                    try {
                                        byte[] bytes = Base64.getMimeDecoder().decode(normalized);
                                        String decodedText = new String(Objects.requireNonNull(bytes), Charsets.UTF_8);
                                        result = decodedText;
                                        int printable = 0;
                                        for (int k = 0; k < decodedText.length(); k++) {
                                            char charAt = decodedText.charAt(k);
                                            // Printable means ASCII from space up to tilde, plus
                                            // \n and \r; tabs and any non-ASCII character count
                                            // against the text. With integer division, a
                                            // 100-character result needs at least 90 printable
                                            // characters and a 5-character result at least 4.
                                            if (' ' <= charAt && charAt < '\u007f' || charAt == '\n' || charAt == '\r') {
                                                printable++;
                                            }
                                        }
                                        // Reject decodings that are mostly non-printable
                                        if (printable < decodedText.length() * 9 / 10) {
                                            result = null;
                                        }
                                    } catch (Throwable e) {
                                        result = new ResultFailure(e);
                                    }
                                    decoded = (String) (result instanceof ResultFailure ? null : result);
                                    break decoding;
                                }
                                char charAt = candidate.charAt(position);
                                if (!Character.isLetterOrDigit(charAt) && !StringsKt.contains("-_+/=", charAt, false)) {
                                    break;
                                }
                                position++;
                            }
                        }
                        decoded = null;
                    }
                    // If the text is not base64, or its decoding was rejected, the original text
                    // is kept only if it parses to an element with a non-empty proxies array. In
                    // that case format stays CLASH; otherwise detection ends with null.
                    if (decoded == null) {
                        JsonElement parsed = YamlConverter.toJson(text);
                        if (parsed != null) {
                            JsonArray proxies = JsonFields.array("proxies", parsed);
                            if (proxies != null) {
                                hasProxies = !proxies.isEmpty() ? 1 : 0;
                            }
                        }
                        if (hasProxies != 0) {
                            break detection;
                        }
                        format = null;
                        break detection;
                    }
                    // A successful decode replaces the text; the checks below run on the decoded
                    // form, and the file receives it.
                    text = decoded;
                }
                // The decoded text is trimmed at the start before the brace test, so leading
                // whitespace after decoding does not hide a JSON payload.
                if (StringsKt.startsWith(StringsKt.trimStart(text).toString(), "{", false)) {
                    Object result;
                    try {
                        Json defaultCodec = Json.Default;
                        JsonElement outboundsElement = JsonElementKt.getJsonObject(defaultCodec.decodeFromString(JsonElementSerializer.INSTANCE,
                                text)).get("outbounds");
                        if (outboundsElement != null) {
                            JsonArray outbounds;
                            if (outboundsElement instanceof JsonArray) {
                                outbounds = (JsonArray) outboundsElement;
                            } else {
                                outbounds = null;
                            }
                            // An outbounds value that is not an array makes getJsonArray throw. The
                            // catch below turns that into a null format, as it does for any parse
                            // error.
                            if (outbounds == null) {
                                JsonElementKt.getJsonArray(outboundsElement);
                                throw null;
                            }
                            if (!outbounds.isEmpty()) {
                                ArrayList objects = new ArrayList<>();
                                for (Object item : outbounds) {
                                    if (item instanceof JsonObject) {
                                        objects.add(item);
                                    }
                                }
                                // sing-box outbounds carry "type", xray outbounds carry "protocol"
                                int typeCount;
                                if (objects.isEmpty()) {
                                    typeCount = 0;
                                } else {
                                    int size = objects.size();
                                    typeCount = 0;
                                    int index = 0;
                                    while (index < size) {
                                        Object item = objects.get(index);
                                        index++;
                                        // The ++count < 0 test only fires if the count wraps past
                                        // Integer.MAX_VALUE, in which case an overflow error is
                                        // raised.
                                        if (((JsonObject) item).containsKey("type") && ++typeCount < 0) {
                                            CollectionsKt.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                int protocolCount = 0;
                                if (!objects.isEmpty()) {
                                    int size = objects.size();
                                    int index = 0;
                                    while (index < size) {
                                        Object item = objects.get(index);
                                        index++;
                                        if (((JsonObject) item).containsKey("protocol") && ++protocolCount < 0) {
                                            CollectionsKt.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                // protocol wins ties: 2 protocol objects and 2 type objects give
                                // XRAY, 1 protocol and 3 type give SINGBOX, and objects with
                                // neither key give null. An empty outbounds array, or no outbounds
                                // key at all, also gives null.
                                if (protocolCount > 0 && protocolCount >= typeCount) {
                                    result = ConfigFormat.XRAY;
                                } else if (typeCount > 0) {
                                    result = ConfigFormat.SINGBOX;
                                } else {
                                    result = null;
                                }
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    } catch (Throwable e) {
                        result = new ResultFailure(e);
                    }
                    format = (ConfigFormat) (result instanceof ResultFailure ? null : result);
                } else {
                    // Decoded text that is not JSON must also show a non-empty proxies array to
                    // keep CLASH.
                    JsonElement parsed = YamlConverter.toJson(text);
                    if (parsed != null) {
                        JsonArray proxies = JsonFields.array("proxies", parsed);
                        if (proxies != null) {
                            hasProxies = !proxies.isEmpty() ? 1 : 0;
                        }
                    }
                    if (hasProxies == 0) {
                        format = null;
                    }
                }
            } else {
                format = null;
            }
        }
        // Unrecognised input removes any raw file left by an earlier fetch for this id, so the raw
        // path cannot pick up stale content.
        if (format == null) {
            rawSubscriptionFile(id).delete();
            return null;
        }
        try {
            // A write failure is ignored, and the format is still returned.
            FilesKt.writeText(rawSubscriptionFile(id), text, Charsets.UTF_8);
        } catch (Throwable e) {}
        return format.value;
    }

    public static String getString(int resId) {
        LocalizedStrings strings = LocalizedStrings.INSTANCE;
        return strings.getLocalizedString(AppCompanion.getContext(), resId);
    }

    public static String formatString(int resId, Object... args) {
        LocalizedStrings strings = LocalizedStrings.INSTANCE;
        // The varargs array is copied before it is passed on with the application context for
        // lookup.
        return strings.getLocalizedString(AppCompanion.getContext(), resId, Arrays.copyOf(args, args.length));
    }

    /**
     * Builds and installs the config for the current settings, returning its text, or null with
     * lastError set. It is synchronized on INSTANCE, so it never runs at the same time as the save
     * methods, which call it while already holding the lock. ipv6 only goes into the options for
     * generated configs; the raw path ignores it.
     */
    public final synchronized String buildConfig(boolean ipv6) {
        AppDirs.ensure(AppCompanion.getContext());
        Subscription activeSubscription = findSubscription(getActiveSubscriptionId());
        Properties properties = AppSettings.properties;
        // The raw path is tried only when it is enabled and an active subscription exists. A null
        // result, whether from a format mismatch, a missing file or a failed check, falls back to
        // generating a config from nodes. A later successful write then clears any lastError the
        // raw attempt set.
        // A failed check of the raw file stays the reason when no nodes are left to fall back to.
        String rawError = null;
        if (Boolean.parseBoolean(properties.getProperty("useRawConfigEnabled", "false")) && activeSubscription != null) {
            lastError = null;
            String rawConfig = buildRawConfig(activeSubscription);
            if (rawConfig != null) {
                return rawConfig;
            }
            rawError = lastError;
        }
        boolean mixEnabled = AppSettings.isMultiMode();
        // Without mixing, an unknown or unset active id stops the build before nodes are
        // collected.
        if (!mixEnabled && findSubscription(getActiveSubscriptionId()) == null) {
            lastError = getString(R.string.repo_no_subscription_selected);
            return null;
        }
        List nodes = getActiveNodes();
        if (nodes.isEmpty()) {
            String error;
            // In mix mode an empty result is explained either as nothing checked or as checked
            // subscriptions without nodes. Outside mix mode the message says there are no nodes.
            if (mixEnabled) {
                Iterable all = SubscriptionRepository.subscriptions;
                ArrayList checked = new ArrayList<>();
                for (Object item : all) {
                    Subscription subscription = (Subscription) item;
                    if (AppSettings.getSelectedIds().contains(subscription.id)) {
                        checked.add(item);
                    }
                }
                if (checked.isEmpty()) {
                    error = getString(R.string.repo_mix_none_checked);
                } else {
                    error = mixEnabled ? getString(R.string.repo_selected_no_nodes) : getString(R.string.repo_no_nodes);
                }
            } else {
                error = mixEnabled ? getString(R.string.repo_selected_no_nodes) : getString(R.string.repo_no_nodes);
            }
            lastError = rawError != null ? rawError : error;
            return null;
        }
        // Selection order: the stored selected node id; otherwise the selectedNodeId property
        // resolved against the current nodes by NodeSelector; otherwise "auto". A non-blank stored
        // id is used as given, without checking it against the nodes.
        String selectedTag = AppSettings.selectedTag();
        if (StringsKt.isBlank(selectedTag)) {
            selectedTag = null;
        }
        if (selectedTag == null) {
            String property = properties.getProperty("selectedNodeId", "");
            selectedTag = NodeSelector.findNodeByIdInList(property, nodes);
            if (selectedTag == null) {
                selectedTag = "auto";
            }
        }
        // "smart" is replaced by the smartActiveTag property, falling back to "auto" when that
        // property is blank.
        if (selectedTag.equals("smart")) {
            selectedTag = properties.getProperty("smartActiveTag", "");
            if (StringsKt.isBlank(selectedTag)) {
                selectedTag = null;
            }
            if (selectedTag == null) {
                selectedTag = "auto";
            }
        }
        boolean regionGroupsEnabled = Boolean.parseBoolean(properties.getProperty("regionGroupsEnabled", "false"));
        // With region groups off, a selected tag that isRegionGroupTag reports as a region group
        // is replaced by auto. The change is saved, so later builds also start from auto.
        if (!regionGroupsEnabled && !selectedTag.equals("auto") && NodeSelector.isRegionGroupTag(selectedTag, nodes)) {
            selectedTag = "auto";
            AppSettings.setSelectedTag("auto");
        }
        RouteMode routeMode = AppSettings.proxyMode();
        boolean bypassLan = Boolean.parseBoolean(properties.getProperty("bypassLanEnabled", "true"));
        boolean bypassCn = Boolean.parseBoolean(properties.getProperty("bypassCnEnabled", "true"));
        boolean overseasProxy = Boolean.parseBoolean(properties.getProperty("overseasProxyEnabled", "false"));
        boolean fallbackDirect = Boolean.parseBoolean(properties.getProperty("fallbackDirectEnabled", "false"));
        boolean adBlock = Boolean.parseBoolean(properties.getProperty("adBlockEnabled", "true"));
        String secret = AppSettings.apiSecret();
        List warningOutbounds = CollectionsKt.toMutableList(DefaultWarningOutbounds.outbounds);
        Iterable overrides = DnsOverrides.dnsOverrides;
        ArrayList dnsOverrides = new ArrayList<>();
        // Only enabled DNS overrides with at least one parsed domain and a valid ip value reach
        // the builders.
        for (Object item : overrides) {
            DnsOverrideEntry entry = (DnsOverrideEntry) item;
            if (entry.enabled && !entry.parseDomains().isEmpty() && ValidationHelpers.isValidDnsValue(entry.ip)) {
                dnsOverrides.add(item);
            }
        }
        // Split rules apply only when the property is on (the default is true) and the route mode
        // is RULE.
        boolean splitRules = Boolean.parseBoolean(AppSettings.properties.getProperty("splitRulesEnabled", "true")) && AppSettings.proxyMode() == RouteMode.RULE;
        Iterable rules = RouteRules.simpleRouteRules;
        ArrayList routeRules = new ArrayList<>();
        // Enabled route rules with a non-blank domain are kept; the rest are dropped silently.
        for (Object item : rules) {
            SimpleRouteRule rule = (SimpleRouteRule) item;
            if (rule.enabled && !StringsKt.isBlank(rule.domain)) {
                routeRules.add(item);
            }
        }
        BuildOptions options = new BuildOptions(routeMode, bypassLan, bypassCn, overseasProxy, fallbackDirect, adBlock, selectedTag, secret, warningOutbounds,
                dnsOverrides, splitRules, regionGroupsEnabled, ipv6, routeRules);
        // MIHOMO and XRAY get their own builders. Every other core value, SINGBOX included, uses
        // the sing-box builder.
        CoreType core = AppSettings.coreType();
        String config;
        if (core == CoreType.MIHOMO) {
            config = MihomoConfigBuilder.buildMihomoConfig(nodes, options);
        } else if (core == CoreType.XRAY) {
            config = XrayConfigBuilder.buildXrayConfig(nodes, options);
        } else {
            config = NodeSelector.buildSingBoxConfig(nodes, options);
        }
        // The same validate-and-write step as the raw path, reported with a different error
        // message resource.
        try {
            if (core == CoreType.SINGBOX) {
                Libbox.checkConfig(config);
            }
            File filesDir = AppCompanion.getContext().getFilesDir();
            File parentFile = new File(filesDir, "active.json").getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            File filesDir1 = AppCompanion.getContext().getFilesDir();
            FilesKt.writeText(new File(filesDir1, "active.json"), config, Charsets.UTF_8);
            lastError = null;
        } catch (Exception e) {
            String message = e.getMessage();
            lastError = formatString(R.string.repo_config_check_failed, message == null ? "" : message);
            Log.e("SubscriptionRepo", "config check failed: " + e.getMessage(), e);
            config = null;
        }
        return config;
    }

    /**
     * Writes a copy of the list to subscriptions.json with the codec the loader uses. Every
     * failure is swallowed, so callers get no signal when the file was not updated.
     */
    public final synchronized void saveSubscriptions() {
        try {
            File filesDir = AppCompanion.getContext().getFilesDir();
            File file = new File(filesDir, "subscriptions.json");
            Json codec = json;
            List list = CollectionsKt.toMutableList(subscriptions);
            KSerializer serializer = Subscription.Companion.serializer();
            FilesKt.writeText(file, codec.encodeToString(new ArrayListSerializer(serializer), list), Charsets.UTF_8);
        } catch (Throwable e) {}
    }

    public final synchronized void saveSubscription(Subscription subscription) {
        // Finds the index of the first subscription with the same id. A match is replaced in place
        // and keeps its position; otherwise the subscription is appended.
        Iterator iterator = subscriptions.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(((Subscription) iterator.next()).id, subscription.id)) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            subscriptions.set(index, subscription);
        } else {
            subscriptions.add(subscription);
        }
        // While no active id is set, the subscription saved first becomes active, and the
        // preferences are persisted at once.
        if (StringsKt.isBlank(getActiveSubscriptionId())) {
            String newId = subscription.id;
            AppSettings store = AppSettings.INSTANCE;
            AppSettings.properties.setProperty("activeSubscriptionId", newId);
            store.save();
        }
        // The list is saved first and the config rebuilt after, so active.json reflects the
        // updated list. The nested buildConfig call reenters the lock this method already holds.
        // Its returned text is discarded, so the outcome is visible only through lastError and
        // active.json.
        saveSubscriptions();
        buildConfig(true);
    }

    /**
     * Sneaky throw: the unchecked cast to T is erased at runtime, so any Throwable, checked or
     * not, is thrown as it is, without wrapping. The method never returns. Its declared
     * RuntimeException return type lets callers write throw rethrow(e), which tells Java that
     * execution ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
