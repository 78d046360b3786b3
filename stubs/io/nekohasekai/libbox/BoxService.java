/*
 * Stands in for the proxy core library's (libbox) service: a plain engine that loads a config and
 * keeps its state in this process, without opening a tunnel; traffic moves only through its local
 * inbounds. Building one checks the config: it must be a JSON object with an outbounds array whose
 * tags are non-empty and unique, and every tag named by a selector or urltest group, a route rule's
 * outbound or route.final must exist. The state is the config text, the groups (selector and
 * urltest outbounds, in config order) with each one's selected outbound (a selector's default, else
 * its first member; after a URL test a urltest group takes its fastest member), the recorded
 * delays, the clash modes named by route rules, a connection list (the connections of its local
 * inbounds; a close ends them and removes their entries) and a log buffer bounded by the limit
 * given to Libbox.setup. start makes it the running service, which command clients reach, and
 * creates the command endpoint command.sock in the base path (an empty file: the app checks it
 * exists); with a platform it then starts the platform's default-interface monitor (each update is
 * logged) and, for a tun inbound, asks the platform for the tunnel (openTun; without one it runs as
 * a plain proxy). Its mixed, http and socks inbounds listen on their listen address and listen_port
 * (LocalInbound, forwarding directly). close stops it, closes the monitor, removes the endpoint and
 * disconnects their updates. Where it resolves a name (a member's server in a URL test), a config
 * whose DNS has a "local" server resolves it through the platform's DNS transport; otherwise the
 * JVM resolves it. All state is guarded by this object's monitor, whose notifyAll wakes the
 * connected clients. When the config names a clash_api external_controller, start also serves the
 * Clash REST API there (ClashApiServer, with the config's secret) from this state, and close stops
 * it.
 */
package io.nekohasekai.libbox;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BoxService {
    /** The log level of the service's own lines (info). */
    private static final int LEVEL_INFO = 4;

    private static BoxService running;

    final String content;
    final PlatformInterface platform;
    /** Outbound tag to type, in config order. */
    final Map<String, String> types = new LinkedHashMap<>();
    /** Group tag to member tags, in config order. */
    final Map<String, List<String>> groups = new LinkedHashMap<>();
    final Map<String, String> selected = new HashMap<>();
    /** Outbound tag to its server address and port, for outbounds that name one. */
    final Map<String, java.net.InetSocketAddress> endpoints = new HashMap<>();
    /** Outbound tag to the delay in ms of its last URL test. */
    final Map<String, Integer> delays = new HashMap<>();
    final List<String> clashModes = new ArrayList<>();
    final String clashMode;
    final List<Connection> connections = new ArrayList<>();
    final ArrayDeque<LogEntry> logs = new ArrayDeque<>();
    /** Lines logged so far, including those the limit has dropped. */
    long logCount;
    /** Raised on every change of a selection or delay. */
    long groupsVersion;
    /** Raised on every close of connections. */
    long connectionsVersion;
    /** The first tun inbound, or null. */
    private JSONObject tun;
    /** The mixed, http and socks inbounds, and their listeners while started. */
    private final List<JSONObject> listeners = new ArrayList<>();
    private final List<LocalInbound> inbounds = new ArrayList<>();
    /** Whether the DNS section names a "local" server. */
    private boolean localDns;
    private final InterfaceUpdateListener interfaceListener = (name, index, expensive, constrained) -> {
        synchronized (this) {
            log("default interface: " + (name.isEmpty() ? "none" : name + " (" + index + ")"));
        }
    };
    boolean closed;
    /** The clash_api section's controller address ("" for none) and secret, and its server while started. */
    final String controller;
    final String secret;
    private ClashApiServer api;

    BoxService(String content, PlatformInterface platform) throws Exception {
        this.content = content;
        this.platform = platform;
        JSONObject root;
        try {
            root = new JSONObject(content);
        } catch (JSONException e) {
            throw new Exception("config is not a JSON object: " + e.getMessage(), e);
        }
        JSONArray outbounds = root.optJSONArray("outbounds");
        if (outbounds == null) {
            throw new Exception("missing outbounds");
        }
        for (int i = 0; i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.getJSONObject(i);
            String tag = outbound.optString("tag");
            if (tag.isEmpty()) {
                throw new Exception("outbounds[" + i + "]: empty tag");
            }
            if (types.containsKey(tag)) {
                throw new Exception("duplicate outbound tag: " + tag);
            }
            String type = outbound.optString("type");
            types.put(tag, type);
            if (outbound.has("server") && outbound.has("server_port")) {
                endpoints.put(tag, java.net.InetSocketAddress.createUnresolved(outbound.getString("server"), outbound.getInt("server_port")));
            }
            if (type.equals("selector") || type.equals("urltest")) {
                List<String> members = new ArrayList<>();
                JSONArray tags = outbound.optJSONArray("outbounds");
                for (int j = 0; tags != null && j < tags.length(); j++) {
                    members.add(tags.getString(j));
                }
                groups.put(tag, members);
                String selection = outbound.optString("default");
                if (selection.isEmpty() && !members.isEmpty()) {
                    selection = members.get(0);
                }
                selected.put(tag, selection);
            }
        }
        for (Map.Entry<String, List<String>> group : groups.entrySet()) {
            for (String member : group.getValue()) {
                if (!types.containsKey(member)) {
                    throw new Exception("outbound " + group.getKey() + ": outbound not found: " + member);
                }
            }
        }
        JSONObject route = root.optJSONObject("route");
        if (route != null) {
            JSONArray rules = route.optJSONArray("rules");
            for (int i = 0; rules != null && i < rules.length(); i++) {
                JSONObject rule = rules.getJSONObject(i);
                String outbound = rule.optString("outbound");
                if (!outbound.isEmpty() && !types.containsKey(outbound)) {
                    throw new Exception("route rules[" + i + "]: outbound not found: " + outbound);
                }
                String mode = rule.optString("clash_mode");
                if (!mode.isEmpty() && !clashModes.contains(mode)) {
                    clashModes.add(mode);
                }
            }
            String routeFinal = route.optString("final");
            if (!routeFinal.isEmpty() && !types.containsKey(routeFinal)) {
                throw new Exception("route final: outbound not found: " + routeFinal);
            }
        }
        JSONArray inbounds = root.optJSONArray("inbounds");
        for (int i = 0; inbounds != null && i < inbounds.length(); i++) {
            JSONObject inbound = inbounds.getJSONObject(i);
            String type = inbound.optString("type");
            tun = tun == null && type.equals("tun") ? inbound : tun;
            if (type.equals("mixed") || type.equals("http") || type.equals("socks")) {
                listeners.add(inbound);
            }
        }
        JSONObject dns = root.optJSONObject("dns");
        JSONArray servers = dns == null ? null : dns.optJSONArray("servers");
        for (int i = 0; servers != null && i < servers.length(); i++) {
            JSONObject server = servers.getJSONObject(i);
            localDns |= server.optString("type").equals("local") || server.optString("address").equals("local");
        }
        // The clash API's default mode when one is set, else the first mode the rules name.
        JSONObject experimental = root.optJSONObject("experimental");
        JSONObject clashApi = experimental == null ? null : experimental.optJSONObject("clash_api");
        String mode = clashApi == null ? "" : clashApi.optString("default_mode");
        clashMode = !mode.isEmpty() ? mode : clashModes.isEmpty() ? "" : clashModes.get(0);
        controller = clashApi == null ? "" : clashApi.optString("external_controller");
        secret = clashApi == null ? "" : clashApi.optString("secret");
    }

    /** Replaces (and closes) any service already running. */
    public void start() throws Exception {
        synchronized (BoxService.class) {
            if (running != null && running != this) {
                running.close();
            }
            running = this;
            if (Libbox.basePath != null) {
                new java.io.File(Libbox.basePath, "command.sock").createNewFile();
            }
        }
        if (platform != null) {
            platform.startDefaultInterfaceMonitor(interfaceListener);
            if (tun != null) {
                int fd = platform.openTun(new TunOptions(tun));
                synchronized (this) {
                    log(fd >= 0 ? "tun: opened, fd " + fd : "tun: no tunnel, running as a plain proxy");
                }
            }
        }
        // The API answers once the rest has started, so a client it answers finds the service up.
        try {
            for (JSONObject listener : listeners) {
                LocalInbound inbound = LocalInbound.start(listener.getString("type"), listener.optString("listen"),
                        listener.getInt("listen_port"), this, connections, this::connectionsChanged);
                inbounds.add(inbound);
                synchronized (this) {
                    log("inbound/" + listener.getString("type") + "[" + listener.optString("tag") + "]: tcp server started at "
                            + inbound.address());
                }
            }
            if (!controller.isEmpty()) {
                api = ClashApiServer.start(Integer.parseInt(controller.substring(controller.lastIndexOf(':') + 1)), secret,
                        new ClashApiServer.Core(this, types, groups, selected, endpoints, delays, connections,
                                this::closeConnections, event -> {
                                    groupsVersion++;
                                    log(event);
                                }));
            }
        } catch (java.io.IOException e) {
            close();
            throw e;
        }
        synchronized (this) {
            log("service started");
        }
    }

    public void close() throws Exception {
        synchronized (BoxService.class) {
            if (running == this) {
                running = null;
                if (Libbox.basePath != null) {
                    new java.io.File(Libbox.basePath, "command.sock").delete();
                }
            }
        }
        if (api != null) {
            api.stop();
        }
        for (LocalInbound inbound : inbounds) {
            inbound.stop();
        }
        synchronized (this) {
            closed = true;
            notifyAll();
        }
        if (platform != null) {
            platform.closeDefaultInterfaceMonitor(interfaceListener);
        }
    }

    static synchronized BoxService current() throws Exception {
        if (running == null) {
            throw new Exception("service not running");
        }
        return running;
    }

    synchronized void selectOutbound(String groupTag, String outboundTag) throws Exception {
        List<String> members = groups.get(groupTag);
        if (members == null) {
            throw new Exception("group not found: " + groupTag);
        }
        if (!members.contains(outboundTag)) {
            throw new Exception("outbound not found in group " + groupTag + ": " + outboundTag);
        }
        selected.put(groupTag, outboundTag);
        groupsVersion++;
        log("group " + groupTag + ": selected " + outboundTag);
    }

    /**
     * Times a TCP connect to each member's server (3 s at most); a member without a server, or
     * whose server does not answer, gets no delay.
     */
    synchronized void urlTest(String groupTag) throws Exception {
        List<String> members = groups.get(groupTag);
        if (members == null) {
            throw new Exception("group not found: " + groupTag);
        }
        String fastest = null;
        for (String member : members) {
            delays.remove(member);
            java.net.InetSocketAddress endpoint = endpoints.get(member);
            if (endpoint == null) {
                continue;
            }
            Integer delay;
            try {
                String address = resolve(endpoint.getHostString());
                delay = address == null ? null
                        : ClashApiServer.connectTime(new java.net.InetSocketAddress(address, endpoint.getPort()), 3000);
            } catch (Exception e) {
                continue;
            }
            if (delay == null) {
                continue;
            }
            delays.put(member, delay);
            if (fastest == null || delay < delays.get(fastest)) {
                fastest = member;
            }
        }
        if (fastest != null && types.get(groupTag).equals("urltest")) {
            selected.put(groupTag, fastest);
        }
        groupsVersion++;
        log("group " + groupTag + ": URL test of " + members.size() + " outbounds");
    }

    /**
     * The address to connect to for host: a literal address as it is, else through the platform's
     * DNS transport (its first answer, null for none) when the config has a "local" DNS server and
     * the platform gives a transport, else host itself for the JVM to resolve.
     */
    private String resolve(String host) throws Exception {
        LocalDNSTransport transport = localDns && platform != null ? platform.localDNSTransport() : null;
        if (transport == null || host.matches("[0-9.]+") || host.contains(":")) {
            return host;
        }
        ExchangeContext context = new ExchangeContext();
        transport.lookup(context, "ip", host);
        String addresses = context.addresses(5000);
        return addresses == null || addresses.isEmpty() ? null : addresses.split("\n")[0];
    }

    /** Closes the connection with this id, or every one when id is null: it ends and leaves the list. */
    synchronized void closeConnections(String id) {
        for (LocalInbound inbound : inbounds) {
            inbound.close(id);
        }
        connections.removeIf(connection -> id == null || id.equals(connection.id));
        connectionsVersion++;
        notifyAll();
    }

    /** The caller holds this object's monitor. */
    private void connectionsChanged() {
        connectionsVersion++;
        notifyAll();
    }

    /** The caller holds this object's monitor. */
    private void log(String message) {
        logs.addLast(new LogEntry(LEVEL_INFO, message));
        logCount++;
        long limit = Libbox.logMaxLines;
        while (limit > 0 && logs.size() > limit) {
            logs.removeFirst();
        }
        notifyAll();
    }

    /** The lines logged after the first count ones that the buffer still holds. */
    synchronized List<LogEntry> logsSince(long count) {
        List<LogEntry> all = new ArrayList<>(logs);
        int fresh = (int) Math.min(logCount - count, all.size());
        return all.subList(all.size() - fresh, all.size());
    }

    synchronized StatusMessage status() {
        int open = 0;
        long uplink = 0;
        long downlink = 0;
        for (Connection connection : connections) {
            if (connection.closedAt <= 0) {
                open++;
            }
            uplink += connection.uplinkTotal;
            downlink += connection.downlinkTotal;
        }
        return new StatusMessage(open, uplink, downlink);
    }

    synchronized List<OutboundGroup> groupList() {
        List<OutboundGroup> list = new ArrayList<>();
        for (Map.Entry<String, List<String>> group : groups.entrySet()) {
            List<OutboundGroupItem> items = new ArrayList<>();
            for (String member : group.getValue()) {
                Integer delay = delays.get(member);
                items.add(new OutboundGroupItem(member, types.get(member), delay == null ? 0 : delay));
            }
            String tag = group.getKey();
            list.add(new OutboundGroup(tag, types.get(tag), selected.get(tag), items));
        }
        return list;
    }
}
