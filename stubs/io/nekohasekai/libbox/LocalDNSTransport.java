/*
 * Stands in for the proxy core library's (libbox) local DNS transport, which the app implements to
 * resolve names over the device's network: raw tells whether it takes whole DNS messages
 * (exchange) or only names (lookup); each answers through the ExchangeContext.
 */
package io.nekohasekai.libbox;

public interface LocalDNSTransport {
    boolean raw();

    void exchange(ExchangeContext context, byte[] message) throws Exception;

    void lookup(ExchangeContext context, String network, String domain) throws Exception;
}
