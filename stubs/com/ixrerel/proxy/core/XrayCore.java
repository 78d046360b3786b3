/*
 * Stands in for the Xray engine, whose native build cannot be had here. start loads a config the
 * way the engine would accept it: a JSON object whose inbounds and outbounds, where given, are
 * arrays of objects each naming a protocol, with at least one outbound; a config that does not pass
 * makes start throw with the first problem. The loaded config and the engine's working directory
 * are kept until stop; a start while one runs replaces it. Its socks and http inbounds listen on
 * their listen address and port (io.nekohasekai.libbox.LocalInbound, forwarding directly; nothing
 * counts their traffic, as the app reads Xray's from the tunnel) until stop.
 */
package com.ixrerel.proxy.core;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.nekohasekai.libbox.LocalInbound;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class XrayCore {
    private static String config;
    private static File workDir;
    private static final List<LocalInbound> inbounds = new ArrayList<>();

    private XrayCore() {
    }

    public static synchronized void start(File workDir, String config) throws Exception {
        JSONObject root;
        try {
            root = new JSONObject(config);
        } catch (JSONException e) {
            throw new Exception("config is not a JSON object: " + e.getMessage(), e);
        }
        check(root, "inbounds", false);
        check(root, "outbounds", true);
        stop();
        JSONArray list = root.optJSONArray("inbounds");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject inbound = list.getJSONObject(i);
            String protocol = inbound.getString("protocol");
            if (protocol.equals("socks") || protocol.equals("http")) {
                try {
                    inbounds.add(LocalInbound.start(protocol, inbound.optString("listen"), inbound.getInt("port"),
                            XrayCore.class, new ArrayList<>(), () -> { }));
                } catch (IOException e) {
                    stop();
                    throw e;
                }
            }
        }
        XrayCore.workDir = workDir;
        XrayCore.config = config;
    }

    private static void check(JSONObject root, String key, boolean required) throws Exception {
        if (!root.has(key)) {
            if (required) {
                throw new Exception("missing " + key);
            }
            return;
        }
        JSONArray list = root.optJSONArray(key);
        if (list == null || (required && list.length() == 0)) {
            throw new Exception(key + ": not a non-empty array");
        }
        for (int i = 0; i < list.length(); i++) {
            JSONObject entry = list.optJSONObject(i);
            if (entry == null || entry.optString("protocol").isEmpty()) {
                throw new Exception(key + "[" + i + "]: no protocol");
            }
        }
    }

    public static synchronized void stop() {
        for (LocalInbound inbound : inbounds) {
            inbound.stop();
        }
        inbounds.clear();
        config = null;
        workDir = null;
    }
}
