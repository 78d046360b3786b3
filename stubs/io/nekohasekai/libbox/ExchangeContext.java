/*
 * Stands in for the proxy core library's (libbox) DNS exchange context, through which a
 * LocalDNSTransport answers one query: success with the addresses (one a line), rawSuccess with a
 * whole DNS answer message (raw exchange), errorCode with a DNS response code (3 is NXDOMAIN), and
 * onCancel with what to run if the query is dropped. The stand-in records them; its service sends
 * no queries.
 */
package io.nekohasekai.libbox;

public final class ExchangeContext {
    Func cancel;
    String addresses;
    byte[] rawAnswer;
    int errorCode;

    public void onCancel(Func cancel) {
        this.cancel = cancel;
    }

    public void success(String addresses) {
        this.addresses = addresses;
    }

    public void rawSuccess(byte[] answer) {
        this.rawAnswer = answer;
    }

    public void errorCode(int code) {
        this.errorCode = code;
    }
}
