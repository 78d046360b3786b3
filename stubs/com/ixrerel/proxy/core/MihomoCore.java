/*
 * Stands in for the mihomo engine (the libmihomo.so process), whose native build cannot be had
 * here. start reads the YAML config as the engine would: its proxies (name, type, server, port),
 * its proxy groups (name, type, members; each member must be a proxy, a group, DIRECT or REJECT)
 * and its external-controller port and secret; a config that does not pass makes start throw with
 * the first problem. It then answers the Clash REST API on that port of the loopback address from
 * its own state, requiring "Authorization: Bearer <secret>" when a secret is set: GET /version;
 * GET /proxies (every proxy and group, a group with its members and selection, a proxy with its
 * last delay); GET /proxies/{name}/delay and GET /group/{name}/delay, which time a TCP connect to
 * the proxies' servers within the timeout parameter (a url-test group then selects its fastest
 * member); PUT /proxies/{group} with {"name": member} to select; GET /connections (none, as no
 * traffic passes). A selection starts as the group's first member. Its log lines go to
 * libmihomo.so.log in the working directory, where the app's log screen reads them. stop closes
 * the port; a start while one runs replaces it. State is guarded by the class's monitor.
 */
package com.ixrerel.proxy.core;

import com.charleskorn.kaml.Yaml;
import com.charleskorn.kaml.YamlList;
import com.charleskorn.kaml.YamlMap;
import com.charleskorn.kaml.YamlNode;
import com.charleskorn.kaml.YamlScalar;
import com.charleskorn.kaml.YamlTaggedNode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MihomoCore {
    private static ServerSocket server;
    private static File log;
    private static String secret = "";
    /** Proxy name to type, in config order, DIRECT and REJECT first. */
    private static final Map<String, String> proxies = new LinkedHashMap<>();
    private static final Map<String, InetSocketAddress> servers = new HashMap<>();
    /** Group name to type and to members, in config order. */
    private static final Map<String, String> groupTypes = new LinkedHashMap<>();
    private static final Map<String, List<String>> groups = new LinkedHashMap<>();
    private static final Map<String, String> selected = new HashMap<>();
    private static final Map<String, Integer> delays = new HashMap<>();

    private MihomoCore() {
    }

    public static synchronized void start(File workDir, String config) throws Exception {
        stop();
        YamlNode root = Yaml.Companion.getDefault().parseToYamlNode(config);
        if (!(root instanceof YamlMap)) {
            throw new Exception("config is not a YAML mapping");
        }
        YamlMap map = (YamlMap) root;
        proxies.clear();
        servers.clear();
        groupTypes.clear();
        groups.clear();
        selected.clear();
        delays.clear();
        proxies.put("DIRECT", "Direct");
        proxies.put("REJECT", "Reject");
        for (YamlNode item : items(map, "proxies")) {
            Map<String, String> proxy = scalars(item);
            String name = proxy.get("name");
            if (name == null || name.isEmpty() || proxies.containsKey(name)) {
                throw new Exception("proxies: missing or duplicate name: " + name);
            }
            proxies.put(name, proxy.getOrDefault("type", ""));
            if (proxy.containsKey("server") && proxy.containsKey("port")) {
                servers.put(name, InetSocketAddress.createUnresolved(proxy.get("server"), Integer.parseInt(proxy.get("port"))));
            }
        }
        for (YamlNode item : items(map, "proxy-groups")) {
            Map<String, String> group = scalars(item);
            String name = group.get("name");
            if (name == null || name.isEmpty() || proxies.containsKey(name) || groups.containsKey(name)) {
                throw new Exception("proxy-groups: missing or duplicate name: " + name);
            }
            List<String> members = new ArrayList<>();
            for (YamlNode member : items(inner(item), "proxies")) {
                members.add(scalar(member));
            }
            groupTypes.put(name, group.getOrDefault("type", "select"));
            groups.put(name, members);
            if (!members.isEmpty()) {
                selected.put(name, members.get(0));
            }
        }
        for (Map.Entry<String, List<String>> group : groups.entrySet()) {
            for (String member : group.getValue()) {
                if (!proxies.containsKey(member) && !groups.containsKey(member)) {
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
        secret = top.getOrDefault("secret", "");
        log = new File(workDir, "libmihomo.so.log");
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        server = socket;
        Thread acceptor = new Thread(() -> accept(socket), "mihomo-api");
        acceptor.setDaemon(true);
        acceptor.start();
        log("RESTful API listening at: " + socket.getLocalSocketAddress());
    }

    public static synchronized void stop() {
        if (server == null) {
            return;
        }
        try {
            server.close();
        } catch (IOException e) {
            // Closing a listening socket has nothing left to release.
        }
        server = null;
        log("stopped");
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

    private static void accept(ServerSocket socket) {
        while (!socket.isClosed()) {
            Socket client;
            try {
                client = socket.accept();
            } catch (IOException e) {
                return;
            }
            Thread handler = new Thread(() -> handle(client), "mihomo-api-client");
            handler.setDaemon(true);
            handler.start();
        }
    }

    private static void handle(Socket client) {
        try (Socket socket = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            String[] request = String.valueOf(in.readLine()).split(" ");
            int length = 0;
            String authorization = "";
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                int colon = line.indexOf(':');
                String name = colon < 0 ? line : line.substring(0, colon).trim();
                String value = colon < 0 ? "" : line.substring(colon + 1).trim();
                if (name.equalsIgnoreCase("Content-Length")) {
                    length = Integer.parseInt(value);
                } else if (name.equalsIgnoreCase("Authorization")) {
                    authorization = value;
                }
            }
            char[] body = new char[length];
            int read = 0;
            while (read < length) {
                int n = in.read(body, read, length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            Object[] answer;
            if (request.length < 2) {
                answer = error(400, "bad request");
            } else if (!secretOf().isEmpty() && !authorization.equals("Bearer " + secretOf())) {
                answer = error(401, "Unauthorized");
            } else {
                answer = answer(request[0], request[1], new String(body, 0, read));
            }
            byte[] bytes = answer[1] == null ? new byte[0] : answer[1].toString().getBytes(StandardCharsets.UTF_8);
            OutputStream out = socket.getOutputStream();
            out.write(("HTTP/1.1 " + answer[0] + " " + (((int) answer[0]) < 300 ? "OK" : "Error") + "\r\n"
                    + "Content-Type: application/json\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.UTF_8));
            out.write(bytes);
            out.flush();
        } catch (IOException | JSONException | RuntimeException e) {
            // The client went away or sent something unreadable; it gets no answer.
        }
    }

    private static synchronized String secretOf() {
        return secret;
    }

    private static Object[] error(int code, String message) {
        try {
            return new Object[] {code, new JSONObject().put("message", message)};
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {status, JSON body or null}. */
    private static Object[] answer(String method, String target, String body) throws JSONException {
        int query = target.indexOf('?');
        String path = query < 0 ? target : target.substring(0, query);
        Map<String, String> params = new HashMap<>();
        if (query >= 0) {
            for (String pair : target.substring(query + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        String[] parts = path.split("/");
        if (method.equals("GET") && path.equals("/version")) {
            return new Object[] {200, new JSONObject().put("meta", true).put("version", "stand-in")};
        }
        if (method.equals("GET") && path.equals("/proxies")) {
            return new Object[] {200, new JSONObject().put("proxies", proxyList())};
        }
        if (method.equals("GET") && path.equals("/connections")) {
            return new Object[] {200, new JSONObject().put("downloadTotal", 0).put("uploadTotal", 0)
                    .put("connections", new JSONArray())};
        }
        int timeout = 5000;
        try {
            timeout = Integer.parseInt(params.getOrDefault("timeout", "5000"));
        } catch (NumberFormatException e) {
            // The default timeout stays.
        }
        if (method.equals("GET") && parts.length == 4 && parts[1].equals("proxies") && parts[3].equals("delay")) {
            String name = decode(parts[2]);
            if (!known(name)) {
                return error(404, "resource not found");
            }
            Integer delay = test(name, timeout);
            return delay == null ? error(504, "Timeout") : new Object[] {200, new JSONObject().put("delay", delay)};
        }
        if (method.equals("GET") && parts.length == 4 && parts[1].equals("group") && parts[3].equals("delay")) {
            String name = decode(parts[2]);
            List<String> members = membersOf(name);
            if (members == null) {
                return error(404, "resource not found");
            }
            JSONObject result = new JSONObject();
            String fastest = null;
            for (String member : members) {
                Integer delay = test(member, timeout);
                if (delay != null) {
                    result.put(member, delay);
                    if (fastest == null || delay < result.getInt(fastest)) {
                        fastest = member;
                    }
                }
            }
            if (fastest != null) {
                selectIfAuto(name, fastest);
            }
            return new Object[] {200, result};
        }
        if (method.equals("PUT") && parts.length == 3 && parts[1].equals("proxies")) {
            String name = decode(parts[2]);
            String member;
            try {
                member = new JSONObject(body).getString("name");
            } catch (JSONException e) {
                return error(400, "body invalid");
            }
            return select(name, member);
        }
        // DELETE /connections and /connections/{id} close connections; as none is open, nothing.
        if (method.equals("DELETE") && parts.length >= 2 && parts.length <= 3 && parts[1].equals("connections")) {
            return new Object[] {204, null};
        }
        return error(404, "resource not found");
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return value;
        }
    }

    private static synchronized boolean known(String name) {
        return proxies.containsKey(name) || groups.containsKey(name);
    }

    private static synchronized List<String> membersOf(String group) {
        List<String> members = groups.get(group);
        return members == null ? null : new ArrayList<>(members);
    }

    private static synchronized JSONObject proxyList() throws JSONException {
        JSONObject list = new JSONObject();
        for (Map.Entry<String, String> proxy : proxies.entrySet()) {
            JSONArray history = new JSONArray();
            Integer delay = delays.get(proxy.getKey());
            if (delay != null) {
                history.put(new JSONObject().put("delay", delay));
            }
            list.put(proxy.getKey(), new JSONObject().put("name", proxy.getKey()).put("type", proxy.getValue())
                    .put("history", history));
        }
        for (Map.Entry<String, List<String>> group : groups.entrySet()) {
            list.put(group.getKey(), new JSONObject().put("name", group.getKey()).put("type", groupType(groupTypes.get(group.getKey())))
                    .put("now", selected.getOrDefault(group.getKey(), "")).put("all", new JSONArray(group.getValue()))
                    .put("history", new JSONArray()));
        }
        return list;
    }

    private static String groupType(String type) {
        switch (type) {
            case "url-test":
                return "URLTest";
            case "fallback":
                return "Fallback";
            case "load-balance":
                return "LoadBalance";
            default:
                return "Selector";
        }
    }

    private static synchronized Object[] select(String group, String member) {
        List<String> members = groups.get(group);
        if (members == null) {
            return error(404, "resource not found");
        }
        if (!groupTypes.get(group).equals("select") || !members.contains(member)) {
            return error(400, "Selector update error: proxy not exist");
        }
        selected.put(group, member);
        log("[" + group + "] selected " + member);
        return new Object[] {204, null};
    }

    private static synchronized void selectIfAuto(String group, String member) {
        if (!groupTypes.get(group).equals("select")) {
            selected.put(group, member);
        }
    }

    /**
     * The time in ms of a TCP connect to the proxy's server, or null when it has none or it did not
     * answer in time. A group is tested through its selected member.
     */
    private static Integer test(String name, int timeout) {
        InetSocketAddress endpoint;
        synchronized (MihomoCore.class) {
            for (int depth = 0; groups.containsKey(name) && depth < 8; depth++) {
                name = selected.getOrDefault(name, "");
            }
            endpoint = servers.get(name);
            delays.remove(name);
        }
        if (endpoint == null) {
            return null;
        }
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(endpoint.getHostString(), endpoint.getPort()), timeout);
        } catch (IOException e) {
            return null;
        }
        int delay = (int) Math.max(1, (System.nanoTime() - start) / 1_000_000);
        synchronized (MihomoCore.class) {
            delays.put(name, delay);
        }
        return delay;
    }
}
