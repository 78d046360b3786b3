/*
 * The Java side of the client of the Clash REST API that the running core serves (the same API
 * as ClashApi): baseUrl is the endpoint it was made for (AppSettings.getEndpoint(), without a
 * trailing slash), authorization() the Authorization header value "Bearer <secret>" for the
 * current AppSettings.apiSecret(), httpClient the direct client the calls go through. execute
 * sends a built request and closes the answer; a failed request or a non-2xx answer throws
 * IOException.
 */
package unnamed;

import java.io.IOException;

public final class ServiceClient {
    public final String baseUrl;
    public final ProxyHttpClient httpClient;

    public ServiceClient(String endpoint) {
        String url = endpoint;
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        this.baseUrl = url;
        this.httpClient = HttpClients.directClient.getValue();
    }

    public String authorization() {
        return "Bearer " + AppSettings.apiSecret();
    }

    public static void execute(Configuration2 request, ProxyHttpClient client) throws IOException {
        try (CallResponse response = new HttpCall(request, client).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code);
            }
        }
    }
}
