/*
 * Stands in for the Xray engine, whose native build cannot be had here. start loads a config the
 * way the engine would accept it: a JSON object whose inbounds and outbounds, where given, are
 * arrays of objects each naming a protocol, with at least one outbound; a config that does not pass
 * makes start throw with the first problem. The loaded config and the engine's working directory
 * are kept until stop; a start while one runs replaces it. It opens no port and moves no traffic.
 */
package com.ixrerel.proxy.core;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class XrayCore {
    private static String config;
    private static File workDir;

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
        config = null;
        workDir = null;
    }
}
