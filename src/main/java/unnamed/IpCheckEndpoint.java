/*
 * One service that reports the caller's public IP address: the URL to fetch and a parser that
 * turns the response body into a Pair2 of (ip, country), either of which may be null
 * (FetchUserAgentBody). The services are the URLs of the setting ipCheckUrls (comma-separated;
 * by default three public ones); a body is read as JSON (ip or query; country_code, countryCode
 * or country) or as key=value lines (ip, loc). check is Home's Check IP: it asks the services in
 * turn through FetchUserAgentBody, through the core's inbound while the core runs and directly
 * otherwise, and shows the first answer (IP, country, ms and the way) or a failure in line.
 */
package unnamed;

import com.ixrerel.proxy.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONException;
import org.json.JSONObject;

public final class IpCheckEndpoint {
    public final String url;
    public final Function1<String, Pair2> parser;

    public IpCheckEndpoint(String url, Function1<String, Pair2> parser) {
        this.url = url;
        this.parser = parser;
    }

    public static List<IpCheckEndpoint> endpoints() {
        ArrayList<IpCheckEndpoint> endpoints = new ArrayList<>();
        for (String url : AppSettings.properties.getProperty("ipCheckUrls",
                "https://api.ip.sb/geoip,https://ipinfo.io/json,https://www.cloudflare.com/cdn-cgi/trace").split(",")) {
            if (!url.trim().isEmpty()) {
                endpoints.add(new IpCheckEndpoint(url.trim(), IpCheckEndpoint::parse));
            }
        }
        return endpoints;
    }

    private static Pair2 parse(String body) {
        if (body.trim().startsWith("{")) {
            try {
                JSONObject json = new JSONObject(body);
                String ip = json.optString("ip", json.optString("query", ""));
                String country = json.optString("country_code", json.optString("countryCode", json.optString("country", "")));
                return new Pair2(ip.isEmpty() ? null : ip, country.isEmpty() ? null : country);
            } catch (JSONException e) {
                return new Pair2(null, null);
            }
        }
        String ip = null;
        String country = null;
        for (String line : body.split("\n")) {
            if (line.startsWith("ip=")) {
                ip = line.substring(3).trim();
            } else if (line.startsWith("loc=")) {
                country = line.substring(4).trim();
            }
        }
        return new Pair2(ip, country);
    }

    public static void check(ProxyOwner owner, boolean viaProxy, MutableValue line) {
        BuildersKt.launch(owner.getViewModelScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            String text = owner.getString(R.string.home_ip_failed);
            for (IpCheckEndpoint endpoint : endpoints()) {
                Object result = new FetchUserAgentBody(endpoint, viaProxy, System.currentTimeMillis(), null)
                        .invoke(scope, continuation);
                if (result instanceof ProxyLatencyResult) {
                    ProxyLatencyResult ip = (ProxyLatencyResult) result;
                    text = owner.formatString(R.string.home_ip_result, ip.ip, ip.country == null ? "?" : ip.country,
                            ip.latencyMs, owner.getString(ip.viaProxy ? R.string.home_ip_via_proxy : R.string.home_ip_direct));
                    break;
                }
            }
            line.setValue(text);
            return Unit.INSTANCE;
        });
    }
}
