/*
 * Describes which TLS versions and cipher suites a connection may use, or a plaintext connection.
 * A null cipher or version array means whatever the socket enables: isCompatible treats it as no
 * constraint, and toString prints it as [all enabled]. equals and hashCode treat all non-TLS specs
 * as a single value. The static block builds MODERN_TLS through ConnectionSpecBuilder from a fixed
 * suite list, while CLEARTEXT is created directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;
import kotlin.collections.CollectionsKt;

import okhttp3.CipherSuite;
import okhttp3.TlsVersion;

public final class ConnectionSpec {
    public static final ConnectionSpec MODERN_TLS;
    public static final ConnectionSpec CLEARTEXT = new ConnectionSpec(false, false, null, null);
    public final boolean isTls;
    public final String[] cipherSuites;
    public final String[] tlsVersions;
    public final boolean supportsTlsExtensions;

    public ConnectionSpec(boolean isTls, boolean supportsTlsExtensions, String[] cipherSuites, String[] tlsVersions) {
        this.isTls = isTls;
        this.supportsTlsExtensions = supportsTlsExtensions;
        this.cipherSuites = cipherSuites;
        this.tlsVersions = tlsVersions;
    }

    /**
     * Converts each stored suite name through CipherSuite.forJavaName, in stored order. With no array set it
     * returns null rather than an empty list.
     */
    public final List cipherSuites() {
        if (this.cipherSuites != null) {
            Collection collection = new ArrayList(this.cipherSuites.length);

            for (String name : this.cipherSuites) {
                collection.add(CipherSuite.forJavaName(name));
            }

            return CollectionsKt.toList(collection);
        } else {
            return null;
        }
    }

    public final boolean isCompatible(SSLSocket socket) {
        if (!this.isTls) {
            return false;
        } else if (this.tlsVersions != null && !ArrayMatching.hasIntersection(this.tlsVersions, socket.getEnabledProtocols(), Comparators.NATURAL_ORDER)) {
            return false;
        } else {
            // Cipher suites follow the same rule but are matched with CipherSuite's ORDER_BY_NAME comparator. A TLS
            // spec with both arrays null accepts any socket.
            return this.cipherSuites != null && !ArrayMatching.hasIntersection(this.cipherSuites, socket.getEnabledCipherSuites(), CipherSuite.Companion.getORDER_BY_NAME$okhttp())
                    ? false
                    : true;
        }
    }

    public final List tlsVersions() {
        if (this.tlsVersions != null) {
            ArrayList versions = new ArrayList(this.tlsVersions.length);

            for (String name : this.tlsVersions) {
                versions.add(TlsVersion.forJavaName(name));
            }

            return CollectionsKt.toList(versions);
        } else {
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof is checked before identity, so equals(null) is false. Two non-TLS specs are
        // always equal whatever their arrays, matching the constant 17 in hashCode. TLS specs must
        // agree on both arrays by content and on the extension flag.
        if (!(other instanceof ConnectionSpec)) {
            return false;
        } else if (other == this) {
            return true;
        } else {
            ConnectionSpec that = (ConnectionSpec) other;
            if (this.isTls != that.isTls) {
                return false;
            } else {
                return this.isTls
                        && (
                        !Arrays.equals(this.cipherSuites, that.cipherSuites)
                                || !Arrays.equals(this.tlsVersions, that.tlsVersions)
                                || this.supportsTlsExtensions != that.supportsTlsExtensions
                )
                        ? false
                        : true;
            }
        }
    }

    @Override
    public final int hashCode() {
        if (this.isTls) {
            // 527 is 17 * 31. Worked example: a TLS spec with both arrays null and extensions on
            // gives (527 * 31 + 0) * 31 + 0 = 506447; with extensions off the last term is 1,
            // giving 506448.
            int cipherHash = (this.cipherSuites != null ? Arrays.hashCode(this.cipherSuites) : 0) + 527;
            int versionHash = 0;
            if (this.tlsVersions != null) {
                versionHash = Arrays.hashCode(this.tlsVersions);
            }

            return ((cipherHash * 31 + versionHash) * 31 + ((byte) (this.supportsTlsExtensions ? 0 : 1)));
        } else {
            return 17;
        }
    }

    @Override
    public final String toString() {
        if (!this.isTls) {
            return "ConnectionSpec()";
        } else {
            return "ConnectionSpec(cipherSuites=" + Objects.toString(this.cipherSuites(), "[all enabled]")
                    + ", tlsVersions="
                    + Objects.toString(this.tlsVersions(), "[all enabled]")
                    + ", supportsTlsExtensions="
                    + this.supportsTlsExtensions
                    + ")";
        }
    }

    static {
        CipherSuite[] suites = new CipherSuite[]{
                CipherSuite.TLS_AES_128_GCM_SHA256,
                CipherSuite.TLS_AES_256_GCM_SHA384,
                CipherSuite.TLS_CHACHA20_POLY1305_SHA256,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
                CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
                CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384,
                CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA,
                CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA,
                CipherSuite.TLS_RSA_WITH_3DES_EDE_CBC_SHA
        };
        ConnectionSpecBuilder builder = new ConnectionSpecBuilder();
        // Arrays.copyOf(suites, 9) takes the first nine suites in listed order, while later specs
        // take all 16, so the order of the suites array decides each spec's contents.
        builder.cipherSuites(Arrays.copyOf(suites, 9));
        TlsProtocolVersion[] allVersions = new TlsProtocolVersion[4];
        TlsProtocolVersion[] modernVersions = new TlsProtocolVersion[2];
        TlsProtocolVersion[] restrictedVersions = new TlsProtocolVersion[2];
        restrictedVersions[0] = TlsProtocolVersion.TLS_1_3;
        TlsProtocolVersion tls12 = TlsProtocolVersion.TLS_1_2;
        restrictedVersions[1] = tls12;
        modernVersions[0] = TlsProtocolVersion.TLS_1_3;
        modernVersions[1] = tls12;
        builder.tlsVersions(restrictedVersions);
        builder.supportsTlsExtensions = true;
        builder.build();
        builder = new ConnectionSpecBuilder();
        builder.cipherSuites(Arrays.copyOf(suites, 16));
        allVersions[0] = TlsProtocolVersion.TLS_1_3;
        allVersions[1] = tls12;
        builder.tlsVersions(modernVersions);
        builder.supportsTlsExtensions = true;
        // MODERN_TLS gets all 16 suites, TLS 1.3 and 1.2, and supported extensions.
        MODERN_TLS = builder.build();
        builder = new ConnectionSpecBuilder();
        builder.cipherSuites(Arrays.copyOf(suites, 16));
        allVersions[2] = TlsProtocolVersion.TLS_1_1;
        allVersions[3] = TlsProtocolVersion.TLS_1_0;
        builder.tlsVersions(allVersions);
        builder.supportsTlsExtensions = true;
        builder.build();
    }
}
