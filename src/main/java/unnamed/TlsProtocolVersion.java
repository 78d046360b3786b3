/*
 * A TLS protocol version (okhttp3.TlsVersion) that a connection spec may allow.
 */
package unnamed;

import okhttp3.TlsVersion;

public enum TlsProtocolVersion {
    TLS_1_3(TlsVersion.TLS_1_3),
    TLS_1_2(TlsVersion.TLS_1_2),
    TLS_1_1(TlsVersion.TLS_1_1),
    TLS_1_0(TlsVersion.TLS_1_0);

    public final TlsVersion version;

    TlsProtocolVersion(TlsVersion version) {
        this.version = version;
    }

    public String javaName() {
        return this.version.javaName();
    }
}
