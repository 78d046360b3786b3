/*
 * Builds a TLS ConnectionSpec: the cipher suites and TLS versions it allows (kept by Java name)
 * and whether it supports TLS extensions.
 */
package unnamed;

import okhttp3.CipherSuite;

public final class ConnectionSpecBuilder {
    public String[] cipherSuites;
    public String[] tlsVersions;
    public boolean supportsTlsExtensions;

    public ConnectionSpecBuilder cipherSuites(CipherSuite[] suites) {
        String[] names = new String[suites.length];
        for (int index = 0; index < suites.length; index++) {
            names[index] = suites[index].javaName();
        }
        this.cipherSuites = names;
        return this;
    }

    public ConnectionSpecBuilder tlsVersions(TlsProtocolVersion[] versions) {
        String[] names = new String[versions.length];
        for (int index = 0; index < versions.length; index++) {
            names[index] = versions[index].javaName();
        }
        this.tlsVersions = names;
        return this;
    }

    public ConnectionSpec build() {
        return new ConnectionSpec(true, this.supportsTlsExtensions, this.cipherSuites, this.tlsVersions);
    }
}
