/*
 * One service that reports the caller's public IP address: the URL to fetch and a parser that
 * turns the response body into a Pair2 of (ip, country), either of which may be null
 * (FetchUserAgentBody).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IpCheckEndpoint {
    public final String url;
    public final Function1<String, Pair2> parser;

    public IpCheckEndpoint(String url, Function1<String, Pair2> parser) {
        this.url = url;
        this.parser = parser;
    }
}
