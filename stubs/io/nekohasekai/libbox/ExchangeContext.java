/*
 * Stands in for the proxy core library's (libbox) DNS exchange context, through which a
 * LocalDNSTransport answers one query: success with the addresses (one a line), rawSuccess with a
 * whole DNS answer message (raw exchange), errorCode with a DNS response code (3 is NXDOMAIN), and
 * onCancel with what to run if the query is dropped. The answer may come on any thread; the
 * service waits for it (addresses) when it resolves a name through the platform.
 */
package io.nekohasekai.libbox;

public final class ExchangeContext {
    Func cancel;
    String addresses;
    byte[] rawAnswer;
    int errorCode;
    private boolean answered;

    public synchronized void onCancel(Func cancel) {
        this.cancel = cancel;
    }

    public synchronized void success(String addresses) {
        this.addresses = addresses;
        answer();
    }

    public synchronized void rawSuccess(byte[] answer) {
        this.rawAnswer = answer;
        answer();
    }

    public synchronized void errorCode(int code) {
        this.errorCode = code;
        answer();
    }

    private void answer() {
        answered = true;
        notifyAll();
    }

    /** The addresses answered within the timeout, or null (an error, no answer, or the query dropped). */
    synchronized String addresses(long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!answered && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        if (!answered && cancel != null) {
            cancel.invoke();
        }
        return addresses;
    }
}
