/*
 * Stands in for the proxy core library's (libbox) callback type, as ExchangeContext.onCancel takes
 * it.
 */
package io.nekohasekai.libbox;

public interface Func {
    void invoke() throws Exception;
}
