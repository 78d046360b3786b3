/*
 * Stands in for the mihomo engine (the libmihomo.so process), whose native build cannot be had
 * here. start reads the YAML config as the engine would: its proxies (name, type, server, port),
 * its proxy groups (name, type, members; each member must be a proxy, a group, DIRECT or REJECT)
 * and its external-controller port and secret; a config that does not pass makes start throw with
 * the first problem. It then answers the Clash REST API on that port of the loopback address
 * (io.nekohasekai.libbox.ClashApiServer) from its own state: the proxies and groups, a selection
 * per group (at first its first member), the last delays and a connection list, guarded by the
 * class's monitor. Its mixed-port listens on the loopback address (io.nekohasekai.libbox.LocalInbound:
 * HTTP and SOCKS5, forwarded directly), and its connections fill that list; closing one through
 * the API ends it. Its log lines go to libmihomo.so.log in the working directory, where the app's
 * log screen reads them. stop closes the ports and the connections; a start while one runs
 * replaces it.
 */
package com.ixrerel.proxy.core;

import com.charleskorn.kaml.Yaml;
import com.charleskorn.kaml.YamlList;
import com.charleskorn.kaml.YamlMap;
import com.charleskorn.kaml.YamlNode;
import com.charleskorn.kaml.YamlScalar;
import com.charleskorn.kaml.YamlTaggedNode;

import io.nekohasekai.libbox.ClashApiServer;
import io.nekohasekai.libbox.Connection;
import io.nekohasekai.libbox.LocalInbound;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MihomoCore {
    private static ClashApiServer server;
    private static File log;
    /** Proxy and group name to type, in config order, DIRECT and REJECT first. */
    private static final Map<String, String> types = new LinkedHashMap<>();
    private static final Map<String, List<String>> groups = new LinkedHashMap<>();
    private static final Map<String, String> selected = new HashMap<>();
    private static final Map<String, InetSocketAddress> servers = new HashMap<>();
    private static final Map<String, Integer> delays = new HashMap<>();
    private static final List<Connection> connections = new ArrayList<>();
    private static LocalInbound inbound;

    private MihomoCore() {
    }

    public static synchronized void start(File workDir, String config) throws Exception {
        stop();
        YamlNode root = Yaml.Companion.getDefault().parseToYamlNode(config);
        if (!(root instanceof YamlMap)) {
            throw new Exception("config is not a YAML mapping");
        }
        YamlMap map = (YamlMap) root;
        types.clear();
        groups.clear();
        selected.clear();
        servers.clear();
        delays.clear();
        connections.clear();
        types.put("DIRECT", "Direct");
        types.put("REJECT", "Reject");
        for (YamlNode item : items(map, "proxies")) {
            Map<String, String> proxy = scalars(item);
            String name = proxy.get("name");
            if (name == null || name.isEmpty() || types.containsKey(name)) {
                throw new Exception("proxies: missing or duplicate name: " + name);
            }
            types.put(name, proxy.getOrDefault("type", ""));
            if (proxy.containsKey("server") && proxy.containsKey("port")) {
                servers.put(name, InetSocketAddress.createUnresolved(proxy.get("server"), Integer.parseInt(proxy.get("port"))));
            }
        }
        for (YamlNode item : items(map, "proxy-groups")) {
            Map<String, String> group = scalars(item);
            String name = group.get("name");
            if (name == null || name.isEmpty() || types.containsKey(name)) {
                throw new Exception("proxy-groups: missing or duplicate name: " + name);
            }
            List<String> members = new ArrayList<>();
            for (YamlNode member : items(inner(item), "proxies")) {
                members.add(scalar(member));
            }
            types.put(name, group.getOrDefault("type", "select"));
            groups.put(name, members);
            if (!members.isEmpty()) {
                selected.put(name, members.get(0));
            }
        }
        for (Map.Entry<String, List<String>> group : groups.entrySet()) {
            for (String member : group.getValue()) {
                if (!types.containsKey(member)) {
                    throw new Exception("proxy group " + group.getKey() + ": proxy not found: " + member);
                }
            }
        }
        Map<String, String> top = scalars(map);
        String controller = top.getOrDefault("external-controller", "");
        int colon = controller.lastIndexOf(':');
        if (colon < 0) {
            throw new Exception("missing external-controller");
        }
        int port = Integer.parseInt(controller.substring(colon + 1).trim());
        log = new File(workDir, "libmihomo.so.log");
        server = ClashApiServer.start(port, top.getOrDefault("secret", ""), new ClashApiServer.Core(MihomoCore.class, types,
                groups, selected, servers, delays, connections, MihomoCore::closeConnections, MihomoCore::log));
        log("RESTful API listening at: " + server.address());
        if (top.containsKey("mixed-port")) {
            try {
                inbound = LocalInbound.start("mixed", "", Integer.parseInt(top.get("mixed-port").trim()), MihomoCore.class,
                        connections, () -> { });
            } catch (IOException e) {
                stop();
                throw e;
            }
            log("Mixed(http+socks) proxy listening at: " + inbound.address());
        }
    }

    public static synchronized void stop() {
        if (inbound != null) {
            inbound.stop();
            inbound = null;
        }
        if (server == null) {
            return;
        }
        server.stop();
        server = null;
        log("stopped");
    }

    /** Ends the connection with this id, or every one for null; the caller holds the class's monitor. */
    private static void closeConnections(String id) {
        if (inbound != null) {
            inbound.close(id);
        }
    }

    private static YamlNode inner(YamlNode node) {
        return node instanceof YamlTaggedNode ? ((YamlTaggedNode) node).getInnerNode() : node;
    }

    private static String scalar(YamlNode node) {
        node = inner(node);
        return node instanceof YamlScalar ? ((YamlScalar) node).getContent() : "";
    }

    /** The scalar values of a mapping, by key. */
    private static Map<String, String> scalars(YamlNode node) {
        Map<String, String> values = new HashMap<>();
        node = inner(node);
        if (node instanceof YamlMap) {
            for (Map.Entry<YamlScalar, YamlNode> entry : ((YamlMap) node).getEntries().entrySet()) {
                if (inner(entry.getValue()) instanceof YamlScalar) {
                    values.put(entry.getKey().getContent(), scalar(entry.getValue()));
                }
            }
        }
        return values;
    }

    /** The items of the list under key, or none. */
    private static List<YamlNode> items(YamlNode node, String key) {
        node = inner(node);
        if (node instanceof YamlMap) {
            for (Map.Entry<YamlScalar, YamlNode> entry : ((YamlMap) node).getEntries().entrySet()) {
                if (entry.getKey().getContent().equals(key) && inner(entry.getValue()) instanceof YamlList) {
                    return ((YamlList) inner(entry.getValue())).getItems();
                }
            }
        }
        return new ArrayList<>();
    }

    private static synchronized void log(String line) {
        if (log == null) {
            return;
        }
        try (Writer out = new FileWriter(log, true)) {
            out.write(line + "\n");
        } catch (IOException e) {
            // A log line that cannot be written is dropped.
        }
    }
}
